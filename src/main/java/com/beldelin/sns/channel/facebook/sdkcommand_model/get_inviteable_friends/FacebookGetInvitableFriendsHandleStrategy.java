/*
 * Fetches the current user's invitable Facebook friends one page at a time and reports the outcome
 * through the inherited onSdkSuccess or onSdkFailure. run checks the active session for the
 * user_friends permission: when it is granted, getInvitableFirends is posted to
 * handlerInMainLooper; when it is not, this strategy is stored in a static field of
 * FacebookGetInvitableFriendsActivity and that activity is started from the request bean's
 * activity. getInvitableFirends sends an asynchronous GET to /me/invitable_friends with the limit
 * and at most one paging cursor. Its callback turns the reply into a
 * FacebookGetInvitableFriendsRespondBean through the private parser.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_inviteable_friends;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.beldelin.sns.channel.facebook.FacebookErrorCodeEnum;
import com.beldelin.sns.core.channel.PublisherHandleStrategy;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;
import com.beldelin.sns.net_engine.toolutils.JSONTools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取Facebook可以邀请的好友 的际逻辑处理
 *
 */
public class FacebookGetInvitableFriendsHandleStrategy  extends PublisherHandleStrategy<
FacebookGetInvitableFriendsRequestBean,
        FacebookGetInvitableFriendsRespondBean>{

    /**
     * Passed as the tag to every onSdkFailure call in this class.
     */
    final String TAG = this.getClass().getSimpleName();

    public FacebookGetInvitableFriendsHandleStrategy() {
    }

    @Override
    public void run() {


        // The friend query is sent only when user_friends is already granted; otherwise the
        // permission step goes through the activity first.
        if(Session.getActiveSession().isPermissionGranted("user_friends")){
            // The query is posted rather than called directly, so it runs on the looper behind
            // handlerInMainLooper and run returns at once.
            handlerInMainLooper.post(new Runnable() {
                @Override
                public void run() {
                    getInvitableFirends();
                }
            });
        }else{
            // Any exception while building or starting the intent is reported through onSdkFailure
            // instead of escaping run.
            try{

                // 由界面申请好友权限后再继续获取
                FacebookGetInvitableFriendsActivity.strategy = this;

                Activity activity = requestBean.getActivity();

                Intent intent = new Intent(activity, FacebookGetInvitableFriendsActivity.class);

                activity.startActivity(intent);

            }catch(Exception e){
                onSdkFailure(TAG, e);
            }
        }


    }

    void getInvitableFirends(){

        Session session = Session.getActiveSession();

        // An open session is required; a null or closed one ends the call with the
        // Facebook_Login_Failed code, and no request is sent.
        if(session != null && !session.isClosed()){
        }else{
            BeldelinSNSErrorBean error = new BeldelinSNSErrorBean(
                    FacebookErrorCodeEnum.Facebook_Login_Failed.getCode(),
                    FacebookErrorCodeEnum.Facebook_Login_Failed.getMessage());

            onSdkFailure(TAG, error);
            return;
        }

        Bundle facebookRequestParams = new Bundle();

        // The limit is always positive, because the request bean constructor rejects zero or less;
        // it is sent as text, so 25 becomes "25".
        facebookRequestParams.putString("limit", "" + requestBean.getLimit());

        // Null or empty cursors are left out, so a new request bean fetches the first page; each
        // request-bean setter blanks the other cursor, so at most one of before and after is sent.
        if(!TextUtils.isEmpty(requestBean.getBefore())){
            facebookRequestParams.putString("before", requestBean.getBefore());
        }
        if(!TextUtils.isEmpty(requestBean.getAfter())){
            facebookRequestParams.putString("after", requestBean.getAfter());
        }


        Request request = new Request(session, "/me/invitable_friends", facebookRequestParams, HttpMethod.GET, new Request.Callback(){

            @Override
            public void onCompleted(Response response) {

                BeldelinSNSErrorBean error = null;

                // The loop body runs once and break leaves it; error stays null on success, so
                // onSdkFailure is skipped after onSdkSuccess.
                do{
                    if(response != null){

                        error = null;

                        com.facebook.FacebookRequestError facebookError = response.getError();

                        if(facebookError == null){

                            FacebookGetInvitableFriendsRespondBean respondBean = getFacebookGetInvitableFriendsRespondBeanFromJSON(response.getGraphObject().getInnerJSONObject());

                            onSdkSuccess(respondBean);

                        }else{

                            // 获取邀请好友失败

                            error =
                                    new BeldelinSNSErrorBean(
                                            response.getError().getErrorCode(),
                                            response.getError().getErrorMessage());
                        }
                    }else{
                        // A null response is reported with the
                        // Facebook_Inviteable_Friends_Response_Null code, because there is no
                        // Facebook error code to copy.
                        error = new BeldelinSNSErrorBean(
                                FacebookErrorCodeEnum.Facebook_Inviteable_Friends_Response_Null.getCode(),
                                FacebookErrorCodeEnum.Facebook_Inviteable_Friends_Response_Null.getMessage());
                    }

                    break;
                }while(true);

                if(error != null){
                    onSdkFailure(TAG, error);
                }

            }

        });

        // executeAsync returns immediately; onCompleted later reports either success or failure.
        request.executeAsync();

    }


    private FacebookGetInvitableFriendsRespondBean getFacebookGetInvitableFriendsRespondBeanFromJSON(JSONObject result){

        JSONObject pagingJsonObject = JSONTools.safeJSONObject(result, "paging");

        JSONObject cursorsJsonObject = JSONTools.safeJSONObject(pagingJsonObject, "cursors");

        String before = "";

        // A cursor is kept only when its matching link exists. For example, paging with next but
        // no previous gives before "" and after equal to cursors.after, which marks the first
        // page.
        if(pagingJsonObject.has("previous")){
            before = cursorsJsonObject.optString("before");
        }

        String after = "";
        if(pagingJsonObject.has("next")){
            after = cursorsJsonObject.optString("after");
        }

        List<FacebookInvitableFriend> facebookInvitableFriends = new ArrayList<FacebookInvitableFriend>();

        JSONArray invitableFriendJsonArray = JSONTools.safeJSONArray(result, "data");
        if(invitableFriendJsonArray.length() > 0){

            // Each data entry becomes one friend in array order, and an empty data array gives an
            // empty list. optString gives "" for a missing id or name, and the image url is read
            // from picture.data.url.
            for(int i = 0; i < invitableFriendJsonArray.length(); i++){

                JSONObject invitableFriendJSObject = invitableFriendJsonArray.optJSONObject(i);

                // profile_image_url
                JSONObject pictureDataJsonObject = JSONTools.safeJSONObject(JSONTools.safeJSONObject(invitableFriendJSObject, "picture"), "data");

                FacebookInvitableFriend facebookInvitableFriend =
                        new FacebookInvitableFriend(
                            invitableFriendJSObject.optString("id"),
                            invitableFriendJSObject.optString("name"),
                            pictureDataJsonObject.optString("url"));

                facebookInvitableFriends.add(facebookInvitableFriend);
            }

        }

        return new FacebookGetInvitableFriendsRespondBean(facebookInvitableFriends, before, after);
    }

}
