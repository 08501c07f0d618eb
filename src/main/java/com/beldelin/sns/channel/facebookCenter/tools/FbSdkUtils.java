/*
 * Wraps three Facebook SDK calls: a requests dialog, a paged query for invitable friends and a
 * feed dialog. Each reports back through one of the two listener interfaces declared at the end.
 * The two dialog methods first check the active Session and turn a missing or closed one into an
 * error. The friends query instead returns quietly unless the session is open. Dialog results and
 * Graph responses arrive later on SDK callbacks, and a null listener makes each of those callbacks
 * do nothing.
 */
package com.beldelin.sns.channel.facebookCenter.tools;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.FacebookRequestError;
import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

import org.json.JSONObject;

public class FbSdkUtils {
    
    
    /**
     * 发送好友邀请，底部带有发送按钮
     * @param mContext
     * @param requestBean
     * @param listerner
     */
    public static void sendRequestDialog(
            Context mContext,FbRequestBean requestBean, final SendRequestListerner listerner){
        /*
         * Get existing session if any or null
         */
        Session session = Session.getActiveSession();
        // A missing or closed session is reported to the listener as a FacebookException with the
        // message "login error", and no dialog is shown.
        if (session == null || session.isClosed()) {
            if (listerner != null) {
                listerner.onError(new FacebookException("login error"));
            }
            return;
        }
        
        /*
         * 设置邀请信息
         */
        Bundle params = new Bundle();
        // Title, message and recipient id are copied as given; requestBean itself is read without
        // a null check, so it must be non-null.
        params.putString("title", requestBean.title);
        params.putString("message", requestBean.message);
        params.putString("to", requestBean.toFbId);
        // Only a non-invite request with a non-empty objectId carries action_type and object_id.
        // An invite, or a request whose objectId is null or empty, sends neither, and actionType
        // is read only in the first case.
        if (!requestBean.isInvite) {
            if (!TextUtils.isEmpty(requestBean.objectId)) {
                params.putString("action_type", requestBean.actionType.tag);
                params.putString("object_id", requestBean.objectId);
            }
        }
        
        /*
         *  弹出facebook请求对话框
         */
       WebDialog requestsDialog = (
               new WebDialog.RequestsDialogBuilder(mContext,Session.getActiveSession(),params))
               .setOnCompleteListener(new WebDialog.OnCompleteListener() {

                   @Override
                   public void onComplete(Bundle values, FacebookException error) {
                       if (listerner == null) {
                           return;
                       }
                       // A user cancel arrives as FacebookOperationCanceledException and is
                       // swallowed, so the listener hears neither onError nor onComplete for it.
                       // Any other error goes to onError, and success passes the dialog's result
                       // Bundle to onComplete.
                       if (error != null) {
                           // 用户取消时不回调
                           if (!(error instanceof FacebookOperationCanceledException)) {
                               listerner.onError(error);
                           }
                       }else{
                           listerner.onComplete(values);
                       }
                       
                   }
               }).build();
       
       // show returns at once; the outcome reaches the listener later through the completion
       // listener above.
       requestsDialog.show();
    }
    
    /**
     * Cursor value for the first page: passing it to getInvitableFriends leaves out the after
     * parameter, so the query starts with no paging cursor.
     */
    public static final String NO_ANY_MORE_FRIENDS = "No any more friends!";

    /**
     * 获得可邀请好友，一次最多返回30条
     * @param after 分页的after值，为NO_ANY_MORE_FRIENDS时不传after
     * @param fbGraphApiListerner
     */
    public static void getInvitableFriends(String after,final FbGraphApiListerner fbGraphApiListerner){
        // A null cursor is rejected before the session is checked; callers pass
        // NO_ANY_MORE_FRIENDS for the first page instead.
        if (after == null) {
            throw new NullPointerException("入参不合法：FbSdkUtils.getInvitableFriends的after不可为null！");
        }
        Session session = Session.getActiveSession();
        // Unlike the dialog methods, a missing or non-open session makes this return without any
        // listener call, so the caller gets no callback at all.
        if (session != null && session.isOpened()) {
            Bundle bundle = new Bundle();
            // The page size is fixed at 30; the caller pages by passing in the next after cursor
            // taken from an earlier result.
            bundle.putString("limit", "30");
            if (!after.equals(NO_ANY_MORE_FRIENDS)) {
                bundle.putString("after", after);
            }
            Request request = new Request(session, "/me/invitable_friends", bundle, HttpMethod.GET, new Request.Callback() {
                @Override
                public void onCompleted(Response response) {
                    if (fbGraphApiListerner == null) {
                        return;
                    }
                    // Outcomes are checked in order: a null response, then a Graph error message,
                    // then the raw inner JSON of the graph object. onResponceInfoIsNullException
                    // is not called by this method.
                    if (response == null) {
                        fbGraphApiListerner.onResponseIsNullException();
                        return;
                    }
                    FacebookRequestError error = response.getError();
                    if (error != null) {
                        fbGraphApiListerner.onResponseErrorException(error.getErrorMessage());
                        return;
                    }
                    JSONObject obj = response.getGraphObject().getInnerJSONObject();
                    fbGraphApiListerner.onComplete(obj);
                    
                }
            }); 
            // executeAsync runs the request off the calling thread, so this method returns before
            // any listener call.
            request.executeAsync();
        }
        
    }
    
    /**
     * 弹出Feed
     * @param mContext
     * @param listerner
     * @param feedName
     * @param feedCaption
     * @param feedDescription
     * @param feedLink
     * @param feedPicture
     */
    public static void publishFeedDialog(
        Context mContext,
        final SendRequestListerner listerner,
        String feedName,
        String feedCaption,
        String feedDescription,
        String feedLink,
        String feedPicture){
        
        /*
         * Get existing session if any or null
         */
        Session session = Session.getActiveSession();
        // Same session guard as sendRequestDialog: the listener gets onError with a "login error"
        // FacebookException and no dialog opens.
        if (session == null || session.isClosed()) {
            if (listerner != null) {
                listerner.onError(new FacebookException("login error"));
            }
            return;
        }
        
        /*
         * 赋值
         */
        Bundle params = new Bundle();
        // All five feed fields are put as passed, null values included.
        params.putString("name", feedName);
        params.putString("caption", feedCaption);
        params.putString("description", feedDescription);
        params.putString("link", feedLink);
        params.putString("picture", feedPicture);
        
        /*
         * 弹出feed对话框
         */
        WebDialog feedDialog = (
                new WebDialog.FeedDialogBuilder(mContext,session,params))
            .setOnCompleteListener(new WebDialog.OnCompleteListener() {
                @Override
                public void onComplete(Bundle values, FacebookException error) {
                    if (listerner == null) {
                        return;
                    }
                    // Unlike the requests dialog, a cancel is not filtered out here:
                    // FacebookOperationCanceledException reaches onError like any other error.
                    if (error == null) {
                        listerner.onComplete(values);
                    }else{
                        listerner.onError(error);
                    }
                }
            })
            .build();
          feedDialog.show(); 
    }
    
    /**
     *  这里是结束后的通知
     */
    public interface SendRequestListerner{
        /**
         * 完成
         * @param values 对话框返回的值
         */
        public void onComplete(Bundle values);
        /**
         * 错误
         * @param error
         */
        public void onError(FacebookException error);
    }
    
    /**
     * 执行接口后的回调
     */
    public interface FbGraphApiListerner{
        /**
         * 完成请求
         * @param obj
         */
        public void onComplete (JSONObject obj);
        /**
         * 返回的response为空
         */
        public void onResponseIsNullException();
        /**
         * 请求出错
         * @param errorb
         */
        public void onResponseErrorException(String errorb);
        /**
         * 返回的信息为空
         */
        public void onResponceInfoIsNullException();
    }
    
}
