/*
 * Handles the show request for the floating button. run checks that a game server is selected,
 * starts loading the dynamic float menu, and then, on the main looper, builds two confirmation
 * dialogs and shows FloatView. It reports the result through onSdkSuccess or onSdkFailure. A
 * static initializer registers one FloatView click listener whose handlers forward to the SDK
 * params or open BeldelinSnsManageActivity. Views that need Facebook call
 * checkIsLoginWithFacebook. Without an open session, it remembers the view and asks for
 * authorization. After login, the callback stores the Facebook id, refreshes the unread count and
 * replays the click. The dialogs and clickView are static, so every instance shares them and each
 * show replaces the dialogs.
 */
package com.beldelin.sns.channel.facebookCenter.sdkcommand_model.show;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphUser;
import com.beldelin.platform.android.Beldelin;
import com.beldelin.sns.channel.facebookCenter.Constant;
import com.beldelin.sns.channel.facebookCenter.FacebookCenterErrorCodeEnum;
import com.beldelin.sns.channel.facebookCenter.FacebookCenterSdkParams;
import com.beldelin.sns.channel.facebookCenter.BeldelinSnsLanguageConfigs;
import com.beldelin.sns.channel.facebookCenter.StringEnum;
import com.beldelin.sns.channel.facebookCenter.activity.BeldelinFbFBActivity;
import com.beldelin.sns.channel.facebookCenter.activity.BeldelinSnsManageActivity;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_no_read.GetNoReadNetRequestBean;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_no_read.GetNoReadNetRespondBean;
import com.beldelin.sns.channel.facebookCenter.widget.float_view.FloatMenuItemEnum;
import com.beldelin.sns.channel.facebookCenter.widget.float_view.FloatView;
import com.beldelin.sns.core.BeldelinSNS;
import com.beldelin.sns.core.channel.PublisherHandleStrategy;
import com.beldelin.sns.core.channel.SdkParams;
import com.beldelin.sns.net_engine.global_data_cache.GlobalDataCacheForMemorySingleton;
import com.beldelin.sns.net_engine.my_network_engine.IRespondBeanAsyncResponseListenerWithUIControl;
import com.beldelin.sns.net_engine.my_network_engine.SimpleNetworkEngineSingleton;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;
import com.beldelin.sns.net_engine.toolutils.DebugLog;

/**
 * 类说明：处理“SdkCommand.SnsRequest.SHOW”请求的实现逻辑。管理显示和隐藏行为。
 */
public class FacebookCenterShowHandleStrategy extends PublisherHandleStrategy<FacebookCenterShowRequestBean, FacebookCenterShowRespondBean> {

    final static String TAG = FacebookCenterShowHandleStrategy.class.getSimpleName();

    //隐藏悬浮按钮的确认弹窗
    public static AlertDialog hideDialog;
    //facebook授权的确认弹窗
    private static AlertDialog authorizationDialog;

    static {
        //设置点击事件的回调
        if (BeldelinSnsLanguageConfigs.hasInit()) {
            //悬浮窗点击回调，
            FloatView.setOnFlaotMenuItemClickListener(new FloatView.OnFlaotMenuItemClickListener() {
                // The enclosing static block runs once, when the class is first initialized. The
                // listener is registered only if BeldelinSnsLanguageConfigs.hasInit() is already
                // true at that moment, and nothing here tries again later.
                @Override
                public void onMessagesClick() {
                    ((FacebookCenterSdkParams) BeldelinSNS.getInstance.getSdkParams()).clickFloatViewNews();
                }

                @Override
                public void onFackBackClick() {
                    ((FacebookCenterSdkParams) BeldelinSNS.getInstance.getSdkParams()).clickFloatViewFackBack();
                }

                @Override
                public void onGoogleClick() {
                    ((FacebookCenterSdkParams) BeldelinSNS.getInstance.getSdkParams()).onShareFeedClick(Constant.GOOGLE_LOGIN);
                }

                // The Google and Facebook buttons both call onShareFeedClick and differ only in
                // the Constant passed.
                @Override
                public void onFacebookClick() {
                    ((FacebookCenterSdkParams) BeldelinSNS.getInstance.getSdkParams()).onShareFeedClick(Constant.FACEBOOK_LOGIN);
                }

                @Override
                public void onFourmClick() {
                    ((FacebookCenterSdkParams) BeldelinSNS.getInstance.getSdkParams()).clickFloatViewForum();
                }

                @Override
                public void onServiceClick() {
                    ((FacebookCenterSdkParams) BeldelinSNS.getInstance.getSdkParams()).onClickFloatViewService();
                }

                @Override
                public void onOperationLayoutClick(String url) {
                    // The operation page gets the current Facebook id and the url supplied by the
                    // clicked menu item.
                    BeldelinSnsManageActivity.show(BeldelinSnsManageActivity.OPERATION_VIEW_CODE_OPERATION, ((FacebookCenterSdkParams) BeldelinSNS.getInstance.getSdkParams()).getFacebookId(),url);
                }

                @Override
                public void onMasterAddressClick() {
                    // Both address pages receive the server id and role id; only the view code
                    // differs between them.
                    BeldelinSnsManageActivity.show(BeldelinSnsManageActivity.OPERATION_VIEW_CODE_MASTER_ADDRESS, BeldelinSNS.getInstance.getSdkParams().getServerID(), BeldelinSNS.getInstance.getSdkParams().getRoleID());
                }

                @Override
                public void onRoleAddressClick() {
                    BeldelinSnsManageActivity.show(BeldelinSnsManageActivity.OPERATION_VIEW_CODE_ROLE_ADDRESS,BeldelinSNS.getInstance.getSdkParams().getServerID(), BeldelinSNS.getInstance.getSdkParams().getRoleID());
                }
            });
        }
    }


    @Override
    public void run() {
        DebugLog.e(TAG, "请求模型 ------------------->");
        DebugLog.e(TAG, requestBean.toString());
        // The SDK params can be null here, so the null check must come before getServerID.
        SdkParams kalendsSdkParams = BeldelinSNS.getInstance.getSdkParams();
        //先判断是否选择了服务器，没有选择服务器则不显示
        if (kalendsSdkParams == null || TextUtils.isEmpty(kalendsSdkParams.getServerID())) {
            // The request fails with the SHOW_FLOAT_BUTTON_ERROR code and returns before the menu
            // init or the dialogs, so no float view is shown.
            BeldelinSNSErrorBean kalendsErrorBean = new BeldelinSNSErrorBean(FacebookCenterErrorCodeEnum.SHOW_FLOAT_BUTTON_ERROR.getCode(), "尚未选择游戏分服");
            onSdkFailure(TAG, kalendsErrorBean);
            return;
        }
        //触发动态获取悬浮菜单接口
        FloatMenuItemEnum.getInstance.init();
        //在主线程创建弹窗并展示
        initDialogAndShowFloatView();
    }

    /**
     * Dialogs and FloatView must be created on the UI thread, so the work is posted to
     * handlerInMainLooper. The request's Activity is the dialog context, and each call replaces
     * both static dialogs.
     */
    private void initDialogAndShowFloatView() {
        //hideDialog是隐藏按钮点击弹出的弹窗
        handlerInMainLooper.post(new Runnable() {
            @Override
            public void run() {
                // The cancel buttons have empty handlers because AlertDialog buttons already
                // dismiss the dialog.
                hideDialog = new AlertDialog.Builder(requestBean.getActivity()).setMessage(BeldelinSnsLanguageConfigs.getString(StringEnum.HIDE_BUTTON_MESSAGE)).setNegativeButton(BeldelinSnsLanguageConfigs.getString(StringEnum.HIDE_BUTTON_CANCEL), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setPositiveButton(BeldelinSnsLanguageConfigs.getString(StringEnum.HIDE_BUTTON_OK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The hidden state is kept in FloatView's static field as well as hiding
                        // the view itself.
                        FloatView.float_button_state = FloatView.FLOAT_BUTTON_STATE.HIDE;
                        FloatView.hide();
                    }
                }).create();
                //这是授权的弹出窗口
                authorizationDialog = new AlertDialog.Builder(requestBean.getActivity()).setMessage(BeldelinSnsLanguageConfigs.getString(StringEnum.AUTHORIZATION_MESSAGE)).setNegativeButton(BeldelinSnsLanguageConfigs.getString(StringEnum.HIDE_BUTTON_CANCEL), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setPositiveButton(BeldelinSnsLanguageConfigs.getString(StringEnum.HIDE_BUTTON_OK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming authorization starts the same login flow that
                        // checkIsLoginWithFacebook uses directly for empty or Facebook user names.
                        facebookLogin();
                    }
                }).create();
                // The float view is shown only after both dialogs exist, because clicks on it can
                // reach checkIsLoginWithFacebook, which shows authorizationDialog.
                showFloatView();
            }
        });
    }

    /**
     * 获取新消息提醒接口
     */
    static void getNewMessage() {
        // Called after a successful show and after a Facebook login. The request is asynchronous,
        // so the icon may update later.
        GetNoReadNetRequestBean getNoReadNetRequestBean = new GetNoReadNetRequestBean();
        SimpleNetworkEngineSingleton.getInstance.requestDomainBean(getNoReadNetRequestBean, new IRespondBeanAsyncResponseListenerWithUIControl<GetNoReadNetRespondBean>() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(GetNoReadNetRespondBean respondDomainBean) {
                // retmsg is read as an unread count: "3" switches FloatView to the new-message
                // icons, while "0" only logs. A non-numeric retmsg makes parseInt throw
                // NumberFormatException.
                if (Integer.parseInt(respondDomainBean.getRetmsg()) > 0) {
                    DebugLog.e(TAG, "新消息");
                    FloatView.setNewMessageIcons(GlobalDataCacheForMemorySingleton.getInstance.getApplication());
                } else {
                    DebugLog.e(TAG, "无新消息");
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFailure(BeldelinSNSErrorBean error) {
                DebugLog.e(DebugLog.TAG, error.getMsg());
            }
        });
    }

    /*
    * 显示浮动窗口，成功后获取新消息提醒
    */
    private void showFloatView() {
        // Success is reported only after FloatView.show returns, and then the unread count is
        // requested. An exception from show, onSdkSuccess or getNewMessage lands in the catch
        // block.
        try {
            DebugLog.e(TAG, "即将显示悬浮窗");
            FloatView.show(requestBean.getActivity(), requestBean.getLocation());
            DebugLog.e(TAG, "悬浮窗显示成功");
            onSdkSuccess(new FacebookCenterShowRespondBean());

            getNewMessage();
        } catch (Exception e) {
            BeldelinSNSErrorBean kalendsErrorBean = new BeldelinSNSErrorBean(FacebookCenterErrorCodeEnum.SHOW_FLOAT_BUTTON_ERROR.getCode(),
                    FacebookCenterErrorCodeEnum.SHOW_FLOAT_BUTTON_ERROR.getMessage());
            if (e != null) {
                // The default SHOW_FLOAT_BUTTON_ERROR message is replaced by the exception's
                // localized message, which may be null.
                kalendsErrorBean.setMsg(e.getLocalizedMessage());
            }
            onSdkFailure(TAG, kalendsErrorBean);
        }
    }

    //未授权时记下被点击的view，授权成功后再次触发点击
    static View clickView;

    //检查是否已有facebook登录会话，没有则请求授权
    public static boolean checkIsLoginWithFacebook(View view) {
        // Returns true only for an active session that is opened and not closed. Otherwise it
        // returns false, and the remembered view is clicked again after a login that returns a
        // user.
        Session session = Session.getActiveSession();
        DebugLog.e(TAG, "session:" + session);
        if (session == null || (session != null && (!session.isOpened() || session.isClosed()))) {
            clickView = view;
            //不是FB账号登录的，先弹出信息告诉他，需要FB的授权
            String klUname = Beldelin.getUname();
            DebugLog.e(TAG, "klUname:" + klUname);
            // A non-empty Beldelin user name without the "@facebook" suffix gets the confirmation
            // dialog first; an empty name or a Facebook account goes straight to login.
            if (!TextUtils.isEmpty(klUname) && !klUname.endsWith("@facebook")) {
                // authorizationDialog is built in initDialogAndShowFloatView, so a show request
                // must have run before this path is used.
                authorizationDialog.show();
            } else {
                facebookLogin();
            }
            return false;
        }
        return true;
    }

    private static void facebookLogin() {
        // The callback is a static field, so each login attempt replaces the previous one; it runs
        // when BeldelinFbFBActivity hands back its activity.
        BeldelinFbFBActivity.onCallback = new BeldelinFbFBActivity.onCallbackListener() {
            @Override
            public void callback(final Activity activity) {
                // After login, a Graph "me" request runs on the active session. If a user is
                // returned, the id is stored, unread messages are fetched and the remembered view
                // is clicked again. The helper activity is finished whether or not a user came
                // back.
                Request.newMeRequest(Session.getActiveSession(), new Request.GraphUserCallback() {
                    @Override
                    public void onCompleted(GraphUser user, Response response) {
                        if (user != null) {
                            ((FacebookCenterSdkParams) BeldelinSNS.getInstance.getSdkParams()).setFacebookId(user.getId());
                            FacebookCenterShowHandleStrategy.getNewMessage();
                            // clickView holds whichever view the most recent failed check stored.
                            clickView.performClick();
                        }
                        activity.finish();
                    }
                }).executeAsync();
            }
        };
        // The helper activity is launched from the Application context, so FLAG_ACTIVITY_NEW_TASK
        // is required, as in the share callback.
        Intent intent = new Intent(GlobalDataCacheForMemorySingleton.getInstance.getApplication(), BeldelinFbFBActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        GlobalDataCacheForMemorySingleton.getInstance.getApplication().startActivity(intent);
    }

}
