/*
 * Checks the recipient list and the active Facebook session, then shows a Facebook requests dialog
 * on the main looper. When the dialog returns a request id, it passes the same request bean to the
 * game server through the network engine singleton. Each early check reports a failure through
 * onSdkFailure, inherited from PublisherHandleStrategy, and stops. A dialog error, a cancel or a
 * missing request id also ends in onSdkFailure. Only the server's reply can reach onSdkSuccess.
 * Both run and the dialog code read requestBean and handlerInMainLooper, which come from the base
 * class.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.send_gift;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;
import com.beldelin.sns.channel.facebook.FacebookErrorCodeEnum;
import com.beldelin.sns.channel.facebook.FacebookSdkParams;
import com.beldelin.sns.core.BeldelinSNS;
import com.beldelin.sns.core.channel.PublisherHandleStrategy;
import com.beldelin.sns.net_engine.my_network_engine.IRespondBeanAsyncResponseListener;
import com.beldelin.sns.net_engine.my_network_engine.SimpleNetworkEngineSingleton;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;

import java.util.List;

/**
 * 发送礼物执行策略类
 */
public class FacebookSendGiftHandleStrategy extends PublisherHandleStrategy<FacebookSendGiftRequestBean, 
																			FacebookSendGiftRespondBean>{

	/**
	 * Every failure report is tagged with the runtime simple class name.
	 */
	private final String TAG = this.getClass().getSimpleName();

	@Override
	public void run() {
		// Only one of the early-failure branches below fills this in on a given call.
		BeldelinSNSErrorBean kalendsErrBean = null;
		Session session = Session.getActiveSession();
		// An absent or closed session fails with the login-failed code, not the gift-failed code,
		// and no recipient checks are made.
		if (session != null && !session.isClosed()) {
			// 检测是否有好友可以发送
			if(requestBean.getFriendsToSend() == null || requestBean.getFriendsToSend().isEmpty()){
				kalendsErrBean = new BeldelinSNSErrorBean(
									FacebookErrorCodeEnum.Facebook_Send_Gift_Failed.getCode(), 
									"请至少选择一位好友");
				onSdkFailure(TAG, kalendsErrBean);
				return;
			}
			
			// 检测是否超过20位
			if(requestBean.getFriendsToSend().size() > 20){
				kalendsErrBean = new BeldelinSNSErrorBean(
									FacebookErrorCodeEnum.Facebook_Send_Gift_Failed.getCode(), 
									"一次最多赠送20位好友");
				onSdkFailure(TAG, kalendsErrBean);
				return;
			}
			
			// Building and showing the WebDialog is posted to the main-looper handler, so run
			// returns before the dialog appears.
			handlerInMainLooper.post(new Runnable() {
				@Override
				public void run() {
					sendFacebookFriends();
				}
			});
			
		} else {
			kalendsErrBean = new BeldelinSNSErrorBean(
									FacebookErrorCodeEnum.Facebook_Login_Failed.getCode(),
									FacebookErrorCodeEnum.Facebook_Login_Failed.getMessage());
			onSdkFailure(TAG, kalendsErrBean);
		}

	}
	
	/**
	 * 发送礼物
	 */
	private void sendFacebookFriends(){
		//请求对话框的参数
    	final FacebookSdkParams sdkParams = BeldelinSNS.getInstance.getSdkParams();
		Bundle params = new Bundle();
		
		// Each id is followed by a comma, so ["1","2"] becomes "1,2," and is passed with the
		// trailing comma in the "to" parameter.
		StringBuffer friend_ids = new StringBuffer();
		//好友可以选择多个
    	List<String> friendsToSend = requestBean.getFriendsToSend();
    	for (String receiver_id : friendsToSend) {
    		friend_ids.append(receiver_id + ",");
		}
        params.putString("to", friend_ids.toString());
        params.putString("action_type", "send");
        params.putString("title", sdkParams.getRequestDialogTitle());
        params.putString("message", sdkParams.getRequestDialogMessage());
        // The title, message and object id come from the shared SDK params, not from the request
        // bean.
        params.putString("object_id", sdkParams.getObjectId());
        
        // The session is read again here when the dialog is built, separately from the check made
        // in run.
        WebDialog requestsDialog = (
                new WebDialog.RequestsDialogBuilder(requestBean.getActivity(),
                        Session.getActiveSession(), params))
        		.setOnCompleteListener(new WebDialog.OnCompleteListener() {
            @Override
            public void onComplete(Bundle values, FacebookException error) {
            	if (error == null){
                	// 赠送之后，获取请求ID
					String requestId = values.getString("request");
					// A dialog that completes without error but gives no "request" value is
					// reported as a gift failure, and the server is never called.
					if (requestId == null) {
						BeldelinSNSErrorBean kalendsErrBean = new BeldelinSNSErrorBean(
															FacebookErrorCodeEnum.Facebook_Send_Gift_Failed.getCode(),
															"赠送操作返回的requestId缺失");
						onSdkFailure(TAG, kalendsErrBean);
					} 
					else { 
						
						//赠送之后，请求自己服务器
						SimpleNetworkEngineSingleton.getInstance.requestDomainBean(requestBean, 
								new IRespondBeanAsyncResponseListener<FacebookSendGiftRespondBean>(){
	
									@Override
									public void onSuccess(FacebookSendGiftRespondBean respondBean) {
										onSdkSuccess(respondBean);
									}
	
									@Override
									public void onFailure(
											BeldelinSNSErrorBean errBean) {
										onSdkFailure(TAG, errBean);
									}
						});
					}
					
				} else {
					
					BeldelinSNSErrorBean errBean = null;
					// A cancel gets its own code and message, so callers can tell a user dismissal
					// from a Facebook error. For a Facebook error, the localized text becomes the
					// message.
					if (error instanceof FacebookOperationCanceledException) {
						errBean = new BeldelinSNSErrorBean(
								FacebookErrorCodeEnum.Facebook_Send_Gift_Canceled.getCode(),
								FacebookErrorCodeEnum.Facebook_Send_Gift_Canceled.getMessage());
					} else {
						errBean = new BeldelinSNSErrorBean(
										FacebookErrorCodeEnum.Facebook_Send_Gift_Failed.getCode(),
										error.getLocalizedMessage());
					}

					onSdkFailure(TAG, errBean);
	            }   
			}
		})
		.build();
		
        // show only displays the dialog; the outcome arrives later through onComplete.
        requestsDialog.show();
	}

}
