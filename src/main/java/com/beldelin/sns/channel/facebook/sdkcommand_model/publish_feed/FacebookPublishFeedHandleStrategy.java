/*
 * Publishes a feed story through the Facebook SDK feed dialog. run checks the session and every
 * required field, uploads the picture to this program's server, then passes the URL reported by
 * the upload listener to publishFeed. publishFeed opens the WebDialog. On success it reports the
 * result to the caller and then sends the post id to the server as a log record. Each failure
 * along the way goes to onSdkFailure, so a caller gets exactly one success or failure outcome per
 * run.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.publish_feed;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;
import com.beldelin.sns.channel.facebook.FacebookErrorCodeEnum;
import com.beldelin.sns.channel.facebook.UrlForFacebook;
import com.beldelin.sns.channel.facebook.networkInterface_model.record_feed_log.FacebookRecordFeedLogRequestBean;
import com.beldelin.sns.channel.facebook.networkInterface_model.record_feed_log.FacebookRecordFeedLogRespondBean;
import com.beldelin.sns.core.channel.EngineHelperFactoryMethod;
import com.beldelin.sns.core.channel.PublisherHandleStrategy;
import com.beldelin.sns.net_engine.my_network_engine.IFileUploadAsyncHttpResponseListener;
import com.beldelin.sns.net_engine.my_network_engine.IRespondBeanAsyncResponseListener;
import com.beldelin.sns.net_engine.my_network_engine.SimpleNetworkEngineSingleton;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;
import com.beldelin.sns.net_engine.toolutils.DebugLog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FacebookPublishFeedHandleStrategy extends PublisherHandleStrategy<FacebookPublishFeedRequestBean, FacebookPublishFeedRespondBean>
{
	private final String TAG = this.getClass().getSimpleName();

	/**
	 * Checks are tried in order and stop at the first that fails: session, Activity, caption,
	 * description, link, name, then picture. The picture is mandatory here. A null or missing file
	 * fails even when all text fields are set.
	 */
	@Override
	public void run() 
	{		
		Session session = Session.getActiveSession();
		// A null or closed active session is reported with the login-failed code rather than the
		// publish code. This lets a caller tell "not logged in" apart from bad input.
		if(session != null && !session.isClosed()){
			if (requestBean.getActivity() == null) {
	            BeldelinSNSErrorBean   error = new BeldelinSNSErrorBean(FacebookErrorCodeEnum.Facebook_Publish_Feed_Failed.getCode(), "入参Activity不可为空");
	            this.onSdkFailure(TAG, error);
	        }
	        else if (TextUtils.isEmpty(requestBean.getFeedCaption())) {
	                BeldelinSNSErrorBean   error = new BeldelinSNSErrorBean(FacebookErrorCodeEnum.Facebook_Publish_Feed_Failed.getCode(), "FeedCaption为空!请传入正确的分享信息!");
	                this.onSdkFailure(TAG, error);
	        }
	        else if (TextUtils.isEmpty(requestBean.getFeedDescription())) {
	        	BeldelinSNSErrorBean   error = new BeldelinSNSErrorBean(FacebookErrorCodeEnum.Facebook_Publish_Feed_Failed.getCode(), "FeedDescription为空!请传入正确的分享信息!");
	            this.onSdkFailure(TAG, error);
	        }
	        else if (TextUtils.isEmpty(requestBean.getFeedLink())) {
	        	BeldelinSNSErrorBean   error = new BeldelinSNSErrorBean(FacebookErrorCodeEnum.Facebook_Publish_Feed_Failed.getCode(), "FeedLink为空!请传入正确的分享信息!");
	            this.onSdkFailure(TAG, error);
	        }
	        else if (TextUtils.isEmpty(requestBean.getFeedName())) {
	        	BeldelinSNSErrorBean   error = new BeldelinSNSErrorBean(FacebookErrorCodeEnum.Facebook_Publish_Feed_Failed.getCode(), "FeedName为空!请传入正确的分享信息!");
	            this.onSdkFailure(TAG, error);
	        }
	        else {
	            File   feedPicture = requestBean.getFeedPicture();
	            if (feedPicture != null && feedPicture.isFile() && feedPicture.exists()) { 
	                // The limit is strictly below 300 * 1024 = 307200 bytes. A file of exactly
	                // 307200 bytes takes the else branch and is rejected.
	                if (feedPicture.length() < 300 * 1024L) {
	                	//进行图片上传
	                	Map<String, String> dataDictionary = new HashMap<String, String>();
	                	String   url = EngineHelperFactoryMethod.getEngineHelper().getUrlForChannel().getMainUrl() + UrlForFacebook.kUrlConstant_SpecialPath_uploadImg;
	                	// The upload runs asynchronously. Success continues into publishFeed with
	                	// the URL the listener receives, which shadows the outer url variable.
	                	// Failure passes the engine's error bean straight through.
	                	SimpleNetworkEngineSingleton.getInstance.requestFileUpload(url, dataDictionary, feedPicture, new IFileUploadAsyncHttpResponseListener() {
							@Override
							public void onSuccess(File file, String url) {
								publishFeed(url);
							}
							
							@Override
							public void onFailure(BeldelinSNSErrorBean error) {
								onSdkFailure(TAG, error);
							}
						});
	                	// run ends here while the upload is still in flight. The outcome arrives
	                	// later through the listener above.
	                	return;
	                }
	                else {
	                	BeldelinSNSErrorBean   error = new BeldelinSNSErrorBean(FacebookErrorCodeEnum.Facebook_Publish_Feed_Failed.getCode(), "分享图片大小超过300Kb");
	                    this.onSdkFailure(TAG, error);
	                }
	            }
	            else {
	            	BeldelinSNSErrorBean   error = new BeldelinSNSErrorBean(FacebookErrorCodeEnum.Facebook_Publish_Feed_Failed.getCode(), "分享图片不存在");
	                this.onSdkFailure(TAG, error);
	            }
	        }
		}
		else
		{
			BeldelinSNSErrorBean   error = new BeldelinSNSErrorBean(FacebookErrorCodeEnum.Facebook_Login_Failed.getCode(), FacebookErrorCodeEnum.Facebook_Login_Failed.getMessage());
            this.onSdkFailure(TAG, error);
		}
	}

	/**
	 * Runs only after a successful upload. It relies on run having already checked the Activity
	 * and the text fields and confirmed a non-closed active session.
	 */
	private void publishFeed(String picUrl) 
	{
		// The dialog receives these five keys. The picture key holds the uploaded image's URL, not
		// the local file.
		Bundle    params = new Bundle();
        params.putString("name", requestBean.getFeedName());
        params.putString("caption", requestBean.getFeedCaption());
        params.putString("description", requestBean.getFeedDescription());
        params.putString("link", requestBean.getFeedLink());
        params.putString("picture", picUrl);

        WebDialog   feedDialog = (new WebDialog.FeedDialogBuilder(requestBean.getActivity(), Session.getActiveSession(), params))
        		.setOnCompleteListener(new WebDialog.OnCompleteListener() {
					
					@Override
					public void onComplete(Bundle values, FacebookException error) {
						// A null error means the user posted. Success is reported before the log
						// request is sent, so a failed log never changes the outcome the caller
						// sees.
						if (error == null) {
                            //分享成功
				            onSdkSuccess(new FacebookPublishFeedRespondBean(requestBean.getFeedPicture()));
				            // The post id from the dialog's result bundle is the only data sent in
				            // the log record.
				            String   post_id = values.getString("post_id");
				            FacebookRecordFeedLogRequestBean   netWokRequestBean = new FacebookRecordFeedLogRequestBean(post_id);
				            
				        	// The log request's result is only written to the debug log. Neither
				        	// branch calls onSdkSuccess or onSdkFailure again.
				        	SimpleNetworkEngineSingleton.getInstance.requestDomainBean(netWokRequestBean, new IRespondBeanAsyncResponseListener<FacebookRecordFeedLogRespondBean>(){
				        		@Override
				        		public void onSuccess(FacebookRecordFeedLogRespondBean respondBean)
				        		{
				        			DebugLog.e(TAG, ">>>>> 分享操作记录成功 <<<<<");
				        		}

				        		@Override
				        		public void onFailure(BeldelinSNSErrorBean errorBean)
				        		{
				        			DebugLog.e(TAG, ">>>>> 分享操作记录失败 <<<<<");
				        		}
				        	});
                        }
                        else {
                            BeldelinSNSErrorBean   errorBean;
                            // A user cancelling the dialog gets its own canceled code. Every other
                            // SDK error uses the publish-failed code with the exception's
                            // localized message.
                            if (error instanceof FacebookOperationCanceledException) {
                                errorBean = new BeldelinSNSErrorBean(FacebookErrorCodeEnum.Facebook_Publish_Feed_Canceled.getCode(), FacebookErrorCodeEnum.Facebook_Publish_Feed_Canceled.getMessage());
                            }
                            else {
                                errorBean = new BeldelinSNSErrorBean(FacebookErrorCodeEnum.Facebook_Publish_Feed_Failed.getCode(), error.getLocalizedMessage());
                            }
				            onSdkFailure(TAG, errorBean);
                        }
					}
				}).build();

        // The dialog is shown on the Activity from the request bean.
        feedDialog.show();
	}
}
