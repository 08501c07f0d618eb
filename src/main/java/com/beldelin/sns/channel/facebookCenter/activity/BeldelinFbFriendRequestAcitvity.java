/*
 * Shows a paged list of the user's invitable Facebook friends, lets them tick up to
 * INVITE_FRIENDS_NUM of them, and sends a Facebook request dialog to those friends. The ids the
 * dialog reports back are then logged to the SDK server. onCreate builds the Facebook lifecycle
 * helper, wires the views in initView, then calls getData. getData fetches the dialog texts, hint
 * and objectid from the server and either asks for the user_friends permission or loads the first
 * friends page. Pages are appended to the adapter, and the string cursor `after` carries the
 * position between the first load and later bottom-drag loads. friendsCheckedMap is shared by the
 * row checkboxes, which fill it, and the send button, which reads it.
 */
package com.beldelin.sns.channel.facebookCenter.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.beldelin.sns.channel.facebookCenter.FacebookCenterSdkParams;
import com.beldelin.sns.channel.facebookCenter.BeldelinSnsLanguageConfigs;
import com.beldelin.sns.channel.facebookCenter.StringEnum;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_all_friends.GetAllFriendsNetRequestBean;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_all_friends.GetAllFriendsNetRespondBean;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_all_friends.facebook_bean.FriendBeInvitedItem;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_all_friends.facebook_bean.FriendsBeInvitedCollection;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_all_friends.facebook_bean.FriendsBeInvitedParseNetResponseToDomainBean;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_all_friends.facebook_bean.Paging;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.set_propslog.SetPropsLogNetRequestBean;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.set_propslog.SetPropsLogNetRespondBean;
import com.beldelin.sns.channel.facebookCenter.tools.FbRequestBean;
import com.beldelin.sns.channel.facebookCenter.tools.FbSdkUtils;
import com.beldelin.sns.channel.facebookCenter.widget.KL_BottomLayout;
import com.beldelin.sns.channel.facebookCenter.widget.ResourceUtil;
import com.beldelin.sns.core.BeldelinSNS;
import com.beldelin.sns.net_engine.my_network_engine.INetRequestHandle;
import com.beldelin.sns.net_engine.my_network_engine.IRespondBeanAsyncResponseListener;
import com.beldelin.sns.net_engine.my_network_engine.IRespondBeanAsyncResponseListenerWithUIControl;
import com.beldelin.sns.net_engine.my_network_engine.NetRequestHandleNilObject;
import com.beldelin.sns.net_engine.my_network_engine.SimpleNetworkEngineSingleton;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;
import com.beldelin.sns.net_engine.toolutils.DebugLog;
import com.beldelin.sns.widget.KL_DragToReFreshView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class BeldelinFbFriendRequestAcitvity extends Activity {

    /**
     * Log tag used only when the server request in getData fails.
     */
    private final String TAG = this.getClass().getSimpleName();


    /**
     * Receives the Facebook session changes; every lifecycle callback below forwards to it so the
     * session and the permission dialog result reach the status callback.
     */
    private UiLifecycleHelper uiHelper;
    private ProgressDialog progressDialog;
    private KL_DragToReFreshView friendsContentLayout;
    private TextView titleContentTextView;
    private Button backToGameButton;
    private ImageView titleLogoImageView;
    private KL_BottomLayout kL_BottomLayout;
    /**
     * Starts as a nil handle so idle() in getData and cancel() in onStop can be called before any
     * real request exists.
     */
    private INetRequestHandle netRequestHandleForGetAllFriends = new NetRequestHandleNilObject();
    private TextView hintTextView;


    /**
     * Selected friends, keyed and valued by the same Facebook id; keying by id means ticking the
     * same friend twice still counts once toward the cap.
     */
    private Map<String, String> friendsCheckedMap = new HashMap<String, String>();

    /**
     * Selection cap checked in the row click handler: with 30 friends already in the map, a 31st
     * tick is undone and a toast is shown.
     */
    private int INVITE_FRIENDS_NUM = 30;

    private FaceBookInvitableFriendsAdapter faceBookInvitableFriendsAdapter = new FaceBookInvitableFriendsAdapter();
    // paging cursor for the next page of invitable friends
    private String after = FbSdkUtils.NO_ANY_MORE_FRIENDS;
    /**
     * These four values are filled only by getData's server response; a request sent before it
     * arrives uses the empty strings.
     */
    private String requestDialogTitle = "";
    private String requestDialogMessage = "";
    private String objectid = "";
    private String hintString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Whenever the helper reports a session change, the first page is loaded only if
        // user_friends is granted; otherwise a toast explains the missing permission.
        uiHelper = new UiLifecycleHelper(this, new Session.StatusCallback() {
            @Override
            public void call(Session session, SessionState state, Exception exception) {
                if (!session.isPermissionGranted("user_friends")) {
                    Toast.makeText(BeldelinFbFriendRequestAcitvity.this,
                            BeldelinSnsLanguageConfigs.getString(StringEnum.FB_AUTHORIZE_FRIENDSLIST_FAILD_MSG), Toast.LENGTH_LONG).show();
                } else {
                    showInvitableFriends();
                }
            }
        });
        super.onCreate(savedInstanceState);

        // Layouts and ids are looked up by name through ResourceUtil rather than a generated R
        // class.
        setContentView(ResourceUtil.getResourceId(getApplication(), "layout", "beldelin_fb_friends"));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(BeldelinSnsLanguageConfigs.getString(StringEnum.LOADING_MSG));

        // initView must run first, because getData's callbacks and showInvitableFriends write to
        // the views it finds.
        initView();
        getData();
    }


    /**
     * init values for views
     */
    private void initView() {
        titleContentTextView = findViewById(ResourceUtil.getResourceId(this, "id", "beldelin_fb_title_content"));
        hintTextView = findViewById(ResourceUtil.getResourceId(getApplication(), "id", "beldelin_fb_friend_request_hint_msg"));
        titleLogoImageView = findViewById(ResourceUtil.getResourceId(this, "id", "beldelin_fb_title_logo"));
        friendsContentLayout = findViewById(ResourceUtil.getResourceId(getApplication(), "id", "beldelin_fb_friends_content_Layout"));
        friendsContentLayout.setAdapter(faceBookInvitableFriendsAdapter);

        // Dragging past the bottom loads the next page using the current `after` cursor.
        friendsContentLayout.setOnBottomDragRefreshListener(new KL_DragToReFreshView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                showInvitableFriends();
            }
        });


        backToGameButton = findViewById(ResourceUtil.getResourceId(this, "id", "beldelin_fb_title_backgame"));
        backToGameButton.setText(BeldelinSnsLanguageConfigs.getString(StringEnum.BACK_TO_GAME_BUTTON));
        backToGameButton.setTextColor(Color.WHITE);
        backToGameButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Newlines in the localized title are turned into spaces so it shows on one line.
        titleContentTextView.setText(BeldelinSnsLanguageConfigs.getString(StringEnum.FRIENDS_REQUEST_TITLE).replace("\n", " "));
        kL_BottomLayout = findViewById(ResourceUtil.getResourceId(getApplication(), "id", "beldelin_fb_friend_circle_footer"));
        kL_BottomLayout.setIamgeViewbg(ResourceUtil.getResourceId(getApplication(), "drawable", "beldelin_fb_sendmessage"));
        kL_BottomLayout.setText(BeldelinSnsLanguageConfigs.getString(StringEnum.SEND_REQUEST_BUTTON));
        kL_BottomLayout.setTextColor(Color.WHITE);
        // Joins the selected ids with a trailing comma, e.g. ids a and b give "a,b,". The order
        // follows HashMap iteration, not the order of selection.
        kL_BottomLayout.setOnImageViewClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String userids = "";
                if (friendsCheckedMap.size() != 0) {
                    Set<Map.Entry<String, String>> set = friendsCheckedMap.entrySet();
                    Iterator<Map.Entry<String, String>> iterator = set.iterator();
                    while (iterator.hasNext()) {
                        String item = iterator.next().getValue();
                        userids += item + ",";
                    }
                    inviteFriendsWithFb(userids);

                } else {
                    Toast.makeText(BeldelinFbFriendRequestAcitvity.this, BeldelinSnsLanguageConfigs.getString(StringEnum.SELECT_FRIENDS_MSG), Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * send request for invitable friends with fb user after token
     */
    @SuppressLint("ShowToast")
    private void showInvitableFriends() {

        // Fetches one page starting at `after`. One toast is built per call and shared by the
        // three error callbacks, which all show the same message.
        FbSdkUtils.getInvitableFriends(after, new FbSdkUtils.FbGraphApiListerner() {

            private Toast toast = Toast.makeText(BeldelinFbFriendRequestAcitvity.this, BeldelinSnsLanguageConfigs.getString(StringEnum.BELDELIN_FB_HTTPERROR), Toast.LENGTH_SHORT);

            @Override
            public void onResponseIsNullException() {
                toast.show();
            }

            @Override
            public void onResponseErrorException(String errorMsg) {
                toast.show();
            }

            @Override
            public void onResponceInfoIsNullException() {
                toast.show();
            }
            @Override
            public void onComplete(JSONObject respond) {
                try {
                    // A parse failure, or an empty page rejected by the adapter's assertion, drops
                    // into the catch below.
                    FriendsBeInvitedCollection friendCollection = new FriendsBeInvitedParseNetResponseToDomainBean().parseNetResponseDataToNetRespondBean(respond);
                    faceBookInvitableFriendsAdapter.addFriends(friendCollection.getData());
                    //update
                    faceBookInvitableFriendsAdapter.notifyDataSetChanged();

					/*获取分页游标*/
                    Paging paging = friendCollection.getPaging();
                    // No paging block or no next link means this was the last page: the footer is
                    // hidden, drag-refresh is turned off and the cursor is reset. Otherwise the
                    // after-cursor is kept for the next drag.
                    if (paging == null || TextUtils.isEmpty(paging.getNext())) {
                        friendsContentLayout.hideHeadAndFootView();
                        friendsContentLayout.closeRefresh();
                        after = FbSdkUtils.NO_ANY_MORE_FRIENDS;
                    } else {
                        friendsContentLayout.showHeadAndFootView();
                        friendsContentLayout.openRefresh();
                        after = paging.getCursors().getAfter();
                    }
                    // Ends the refresh view's loading state so another drag can start.
                    friendsContentLayout.taskFinished();
                } catch (Exception e) {
                    // A page that fails to parse also ends the task, so the next drag asks for it again.
                    friendsContentLayout.taskFinished();
                }

            }
        });

    }

    private void inviteFriendsWithFb(String userids) {
        // Builds the dialog request from the comma-joined ids, the server-supplied title and
        // message, a true flag and the INVITE action.
        FbRequestBean fbRequestBean = new FbRequestBean.FbRequestBeanBuilder(userids, requestDialogTitle, requestDialogMessage, true, FbRequestBean.SETPROPSLOG_ACTION.INVITE).build();
        FbSdkUtils.sendRequestDialog(this, fbRequestBean, new FbSdkUtils.SendRequestListerner() {

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(BeldelinFbFriendRequestAcitvity.this, BeldelinSnsLanguageConfigs.getString(StringEnum.HTTP_ERROR), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(Bundle resbundle) {
                // The dialog result bundle must carry the request id under "request"; without it
                // the callback throws.
                String requestID = resbundle.getString("request");
                if (requestID == null) {
                    throw new IllegalArgumentException("发送Request后返回的数据异常！");
                }


                // Reads recipients as to[0], to[1] and so on until a key is missing. For example,
                // to[0]=x and to[1]=y give "x,y,". These are the ids the dialog reports, which are
                // then logged instead of the local selection.
                int toval = 0;
                StringBuffer fbids = new StringBuffer("");
                while (true) {
                    String to = resbundle.getString("to[" + toval++ + "]");
                    if (to == null) {
                        break;
                    }
                    fbids.append(to + ",");
                }

                notifyServiceRequestHasSent(fbids.toString(), requestID);
            }
        });
    }

    /**
     * Sends the current user's Facebook id, the recipient ids, the fixed value "3", the objectid
     * from getData and the request id. The cast assumes the SDK was configured with
     * FacebookCenterSdkParams.
     */
    private void notifyServiceRequestHasSent(String userIds, String requestId) {
        //通知服务器
        SetPropsLogNetRequestBean setPropsLogNetRequestBean = new SetPropsLogNetRequestBean(((FacebookCenterSdkParams) BeldelinSNS.getInstance.getSdkParams()).getFacebookId(), userIds, "3", objectid, requestId);
        SimpleNetworkEngineSingleton.getInstance.requestDomainBean(setPropsLogNetRequestBean, new IRespondBeanAsyncResponseListener<SetPropsLogNetRespondBean>() {

            @Override
            public void onSuccess(SetPropsLogNetRespondBean respondDomainBean) {
                Toast.makeText(BeldelinFbFriendRequestAcitvity.this, BeldelinSnsLanguageConfigs.getString(StringEnum.REQUEST_SEND_SUCCESS), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(BeldelinSNSErrorBean error) {
                Toast.makeText(BeldelinFbFriendRequestAcitvity.this, error.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * get message from server, then ask for the friends list permission if needed
     */

    private void getData() {
        // Starts the server request only when no earlier one is still running.
        if (netRequestHandleForGetAllFriends.idle()) {
            GetAllFriendsNetRequestBean getAllFriendsNetRequestBean = new GetAllFriendsNetRequestBean();
            // onBegin and onEnd show and dismiss the progress dialog around the request, whatever
            // its result.
            netRequestHandleForGetAllFriends = SimpleNetworkEngineSingleton.getInstance.requestDomainBean(getAllFriendsNetRequestBean, new IRespondBeanAsyncResponseListenerWithUIControl<GetAllFriendsNetRespondBean>() {

                @Override
                public void onSuccess(GetAllFriendsNetRespondBean respondDomainBean) {
                    // Stores the texts and objectid used later by inviteFriendsWithFb and
                    // notifyServiceRequestHasSent.
                    objectid = respondDomainBean.getObjectid();
                    requestDialogTitle = respondDomainBean.getRequest_dialog_title();
                    requestDialogMessage = respondDomainBean.getRequest_dialog_message();
                    hintString = respondDomainBean.getRequest_friend_hint();
                    hintTextView.setText(hintString);
                    ImageLoader.getInstance().displayImage(respondDomainBean.getLogo_url(), titleLogoImageView);
                    kL_BottomLayout.addAwardImages(respondDomainBean.getAwards());

                }

                @Override
                public void onFailure(BeldelinSNSErrorBean error) {
                    DebugLog.e(TAG, error.getMsg());
                    Toast.makeText(BeldelinFbFriendRequestAcitvity.this, BeldelinSnsLanguageConfigs.getString(StringEnum.HTTP_ERROR), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onEnd() {
                    progressDialog.dismiss();
                }

                @Override
                public void onBegin() {
                    progressDialog.show();
                }

            });
        }

        // Runs right after the server request is started, without waiting for it. If the
        // permission is missing, its result comes back through onActivityResult and the helper to
        // the status callback in onCreate, which then loads the friends.
        Session session = Session.getActiveSession();
        if (!session.isPermissionGranted("user_friends")) {
            Session.NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(this, Arrays.asList(new String[]{"user_friends"}));
            session.requestNewReadPermissions(newPermissionsRequest);
        } else {
            showInvitableFriends();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        uiHelper.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        uiHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        uiHelper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        uiHelper.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        uiHelper.onSaveInstanceState(outState);
    }


    /**
     * Cancels only the getData request; page loads and the request logging are not tracked here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // getData runs only from onCreate, so a request cancelled here is not retried when the
        // activity comes back.
        netRequestHandleForGetAllFriends.cancel();
    }

    @SuppressLint("Assert")
    private class FaceBookInvitableFriendsAdapter extends BaseAdapter {
        /**
         * Grows with every loaded page and is never cleared, so positions stay stable across
         * pages.
         */
        private List<FriendBeInvitedItem> friends = new ArrayList<FriendBeInvitedItem>();

        public void addFriends(List<FriendBeInvitedItem> newFriends) {
            // Callers must pass a non-empty list; an empty page fails this assertion when
            // assertions are enabled.
            assert newFriends != null && newFriends.size() > 0 : "入参不合法!";
            for (FriendBeInvitedItem newItem : newFriends) {
                friends.add(newItem);
            }
        }

        @Override
        public int getCount() {
            return friends.size();
        }

        @Override
        public FriendBeInvitedItem getItem(int position) {
            // Positions range from 0 to getCount() - 1.
            assert (position <= getCount() - 1) : "入参不合法!";
            return friends.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the list position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            FriendBeInvitedItem item = getItem(position);
            ViewHolder holder;
            // Recycled rows reuse their holder from the view tag; new rows are inflated and tagged
            // once.
            if (convertView == null) {
                convertView = LayoutInflater.from(BeldelinFbFriendRequestAcitvity.this).inflate(ResourceUtil.getResourceId(getApplication(), "layout", "beldelin_fb_friends_item"), null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final String beldelin_fb_id = item.getId();
            // Checked state is restored from the map on every bind, because a recycled row still
            // shows the previous friend's tick.
            if (friendsCheckedMap.containsKey(beldelin_fb_id)) {
                holder.friendSelectorCheckBox.setChecked(true);
            } else {
                holder.friendSelectorCheckBox.setChecked(false);
            }

            holder.friendNicknameTextView.setText(item.getName());
            // The avatar URL sits at picture.data.url in the item.
            ImageLoader.getInstance().displayImage(item.getPicture().getData().getUrl(), holder.friendProfileImageView);
            final ViewHolder clickHolder = holder;

            // The listener is replaced on every bind so it captures this row's id, not the id of
            // the friend the view last showed.
            holder.friendSelectorCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isChecked already reflects the new state after the click, so true here means
                    // the user just ticked the box.
                    if (clickHolder.friendSelectorCheckBox.isChecked()) {
                        int count = friendsCheckedMap.size();
                        if (count >= INVITE_FRIENDS_NUM) {
                            clickHolder.friendSelectorCheckBox.setChecked(false);
                            Toast.makeText(BeldelinFbFriendRequestAcitvity.this, BeldelinSnsLanguageConfigs.getString(StringEnum.INVITE_FRIENDS_MESSAGE), Toast.LENGTH_SHORT).show();

                        } else {
                            if (!friendsCheckedMap.containsKey(beldelin_fb_id)) {
                                friendsCheckedMap.put(beldelin_fb_id, beldelin_fb_id);
                            }
                        }
                    } else {
                        if (friendsCheckedMap.containsKey(beldelin_fb_id)) {
                            friendsCheckedMap.remove(beldelin_fb_id);
                        }
                    }
                }
            });


            return convertView;
        }
    }

    /**
     * Caches the three row views so findViewById runs once per inflated row.
     */
    private class ViewHolder {
        ImageView friendProfileImageView;   //好友头像
        TextView friendNicknameTextView;    //好友昵称
        CheckBox friendSelectorCheckBox;    //选中框

        public ViewHolder(View convertView) {
            friendProfileImageView = convertView.findViewById(ResourceUtil.getResourceId(getApplication(), "id",  "beldelin_fb_picture"));
            friendNicknameTextView = convertView.findViewById(ResourceUtil.getResourceId(getApplication(), "id",  "beldelin_fb_name"));
            friendSelectorCheckBox = convertView.findViewById(ResourceUtil.getResourceId(getApplication(),  "id", "beldelin_fb_select"));
        }
    }


}
