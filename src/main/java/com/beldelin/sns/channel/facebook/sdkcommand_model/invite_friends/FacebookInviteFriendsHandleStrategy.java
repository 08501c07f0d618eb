/*
 * Sends Facebook app invites. run checks the active session and the friend list on the calling
 * thread, then posts to the main looper to show a requests web dialog. When the dialog returns a
 * request id, the invited ids it reports are joined and sent to the server as an invite log. The
 * asynchronous reply to that log becomes the command's success, and every failure path ends in
 * onSdkFailure.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.invite_friends;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;
import com.beldelin.sns.channel.facebook.FacebookErrorCodeEnum;
import com.beldelin.sns.channel.facebook.FacebookSdkParams;
import com.beldelin.sns.channel.facebook.networkInterface_model.record_invite_log.FacebookRecordInviteLogRequestBean;
import com.beldelin.sns.core.BeldelinSNS;
import com.beldelin.sns.core.channel.PublisherHandleStrategy;
import com.beldelin.sns.net_engine.my_network_engine.IRespondBeanAsyncResponseListener;
import com.beldelin.sns.net_engine.my_network_engine.SimpleNetworkEngineSingleton;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;

public class FacebookInviteFriendsHandleStrategy extends PublisherHandleStrategy<FacebookInviteFriendsRequestBean, FacebookInviteFriendsRespondBean>{
	
	private final String TAG=getClass().getSimpleName();

	@Override
	public void run() {
		Session session=Session.getActiveSession();
		BeldelinSNSErrorBean kalendsErrorBean;
		// A missing or closed session fails with the login-failed code before any dialog is built.
		if (session==null || session.isClosed()) {
			kalendsErrorBean=new BeldelinSNSErrorBean(FacebookErrorCodeEnum.Facebook_Login_Failed.getCode(), FacebookErrorCodeEnum.Facebook_Login_Failed.getMessage());
			onSdkFailure(TAG, kalendsErrorBean);
			return;
		}
		// The list must hold 1 to 20 ids; for example, 21 ids fail here with the invite-failed
		// code.
		if (requestBean.getFriendsToInvite()==null || requestBean.getFriendsToInvite().isEmpty()) {
			kalendsErrorBean=new BeldelinSNSErrorBean(FacebookErrorCodeEnum.Facebook_Invite_Failed.getCode(), "请至少选择一位好友");
			onSdkFailure(TAG, kalendsErrorBean);
			return;
		}else if (requestBean.getFriendsToInvite().size()>20) {
			kalendsErrorBean=new BeldelinSNSErrorBean(FacebookErrorCodeEnum.Facebook_Invite_Failed.getCode(), "一次最多邀请20位好友");
			onSdkFailure(TAG, kalendsErrorBean);
			return;
		}
		inviteFriends();
	}
	
	private void inviteFriends(){
		// Android dialogs belong on the UI thread, so the dialog is built and shown in a posted
		// runnable. run returns before the dialog appears.
		handlerInMainLooper.post(new Runnable() {
			@Override
			public void run() {
				Bundle facebookRequestParams = new Bundle();  
				facebookRequestParams.putString("title", ((FacebookSdkParams)BeldelinSNS.getInstance.getSdkParams()).getInviteDialogTitle());  //弹出框标题
				facebookRequestParams.putString("message", ((FacebookSdkParams)BeldelinSNS.getInstance.getSdkParams()).getInviteDialogMessage());  //显示在正文的信息
				// Ids are joined with a trailing comma, so ["a","b"] becomes "a,b,".
				StringBuffer friend_ids=new StringBuffer();
				for (String  friendId: requestBean.getFriendsToInvite()) {
					friend_ids.append(friendId+",");
				}
				facebookRequestParams.putString("to", friend_ids.toString());  //所要发送的人的facebook id，多个id之间用逗号(,)隔开
				// The active session is read again here because this runnable executes after the
				// earlier check.
				WebDialog requestsDialog = (new WebDialog.RequestsDialogBuilder(requestBean.getActivity(),Session.getActiveSession(),  facebookRequestParams))
						.setOnCompleteListener(new WebDialog.OnCompleteListener() {
							@Override
							public void onComplete(Bundle values,FacebookException error) {
								if (error==null) {
									// A missing request id, even without an error, counts as a
									// failure of its own.
									String requestId = values.getString("request");
									if (requestId != null) {
										StringBuffer fbids = new StringBuffer("");
										int i=0;
										// The result lists invited ids as to[0], to[1], and so on.
										// Reading stops at the first missing index, so two entries
										// x and y give "x,y,".
										while (true) {
											String id=values.getString("to[" + i + "]");
											if (id==null) {
												break;
											}
											fbids.append(id+",");
											i++;
										}
										recordInviteLog(fbids.toString());
									} else {
										onSdkFailure(TAG, new BeldelinSNSErrorBean(FacebookErrorCodeEnum.Facebook_Invite_Failed.getCode(), "邀请操作返回的requestId缺失"));
									}
								} else {
									BeldelinSNSErrorBean kalendsErrorBean;
									// A user cancel gets its own code and message. Any other error
									// passes on its localized message.
									if (error instanceof FacebookOperationCanceledException) {
										kalendsErrorBean=new BeldelinSNSErrorBean(FacebookErrorCodeEnum.Facebook_Invite_Canceled.getCode(), FacebookErrorCodeEnum.Facebook_Invite_Canceled.getMessage());
									} else {
										kalendsErrorBean=new BeldelinSNSErrorBean(FacebookErrorCodeEnum.Facebook_Invite_Failed.getCode(), error.getLocalizedMessage());
									}
									onSdkFailure(TAG, kalendsErrorBean);
								}
							}
					}).build();
				requestsDialog.show();
			}
		});
	}
	
	private void recordInviteLog(String fbids){
		FacebookRecordInviteLogRequestBean recordInviteLogRequestBean=new FacebookRecordInviteLogRequestBean(fbids);
		// The reply to this log request is parsed as this command's respond bean, so success is
		// reported only after the server acknowledges the log.
		SimpleNetworkEngineSingleton.getInstance.requestDomainBean(recordInviteLogRequestBean, new IRespondBeanAsyncResponseListener<FacebookInviteFriendsRespondBean>() {
			@Override
			public void onSuccess(FacebookInviteFriendsRespondBean respondBean) {
				onSdkSuccess(respondBean);
			}
			@Override
			public void onFailure(BeldelinSNSErrorBean errorBean) {
				onSdkFailure(TAG, errorBean);
			}
		});
	}
	
}
