/*
 * Shows a transparent, titleless Facebook feed dialog built from five string extras of the
 * launching intent, then closes itself. onCreate tries the share only when an active session
 * exists and is not closed, and finishes otherwise. doShare reads and checks the extras, then
 * opens the dialog through FbSdkUtils. When the dialog returns a post id, that id is sent as a
 * feed log request through the shared network engine, and the outcome is shown as a toast.
 * Lifecycle callbacks are forwarded to a UiLifecycleHelper, whose status callback also calls
 * doShare.
 */
package com.beldelin.sns.channel.facebookCenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.beldelin.sns.channel.facebookCenter.BeldelinSnsLanguageConfigs;
import com.beldelin.sns.channel.facebookCenter.StringEnum;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.feed_log.FeedLogNetRequestBean;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.feed_log.FeedLogNetRespondBean;
import com.beldelin.sns.channel.facebookCenter.tools.FbSdkUtils;
import com.beldelin.sns.net_engine.my_network_engine.IRespondBeanAsyncResponseListener;
import com.beldelin.sns.net_engine.my_network_engine.SimpleNetworkEngineSingleton;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;

public class BeldelinFbShareActivity extends Activity {
	private final String TAG = this.getClass().getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Created before super.onCreate, so the field is already set when the lifecycle overrides
		// forward to it. Its status callback runs doShare again each time the helper invokes it.
		uiHelper = new UiLifecycleHelper(this, new Session.StatusCallback() {
			@Override
			public void call(Session session, SessionState state, Exception exception) {
				doShare();
			}
		});
		super.onCreate(savedInstanceState);

		// The feature has to be requested before any content is attached. No content view is set
		// here, so only the dialog appears over the transparent window.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		Session session = Session.getActiveSession();
		// A session that exists and is not closed is enough to attempt the share. With no active
		// session the activity closes without any message.
		if (session != null && !session.isClosed()) {
			doShare();
		} else {
			finish();
		}
	}

	private void doShare() {
		Intent intent = getIntent();

		// Each field defaults to the empty string when its extra is absent, so the check below
		// treats missing and empty extras the same way.
		String feedName = "";
		if (intent.hasExtra("feedName")) {
			feedName = intent.getStringExtra("feedName");
		}
		String feedCaption = "";
		if (intent.hasExtra("feedCaption")) {
			feedCaption = intent.getStringExtra("feedCaption");
		}
		String feedDescription = "";
		if (intent.hasExtra("feedDescription")) {
			feedDescription = intent.getStringExtra("feedDescription");
		}
		String feedLink = "";
		if (intent.hasExtra("feedLink")) {
			feedLink = intent.getStringExtra("feedLink");
		}
		String feedPicture = "";
		if (intent.hasExtra("feedPicture")) {
			feedPicture = intent.getStringExtra("feedPicture");
		}

		// All five fields are required. For example, a missing "feedPicture" extra leaves an empty
		// string, so the localized share error is shown and the activity finishes without opening
		// the dialog.
		if (feedName.equals("") || feedCaption.equals("") || feedDescription.equals("") || feedLink.equals("") || feedPicture.equals("")) {
			Log.e(TAG, "FB分享失败，分享参数不完整");
			Toast.makeText(this, BeldelinSnsLanguageConfigs.getString(StringEnum.FB_SHARE_ERROR_MSG), Toast.LENGTH_SHORT).show();
			finish();
		} else {
			FbSdkUtils.publishFeedDialog(this, new FbSdkUtils.SendRequestListerner() {
				@Override
				public void onError(FacebookException error) {
					// The exception text is logged only when it is non-empty. The user always sees
					// the generic localized error.
					if (!TextUtils.isEmpty(error.getMessage())) {
						Log.e(TAG, "FB分享接口调用失败，原因:\n" + error.getMessage());
					}
					Toast.makeText(BeldelinFbShareActivity.this, BeldelinSnsLanguageConfigs.getString(StringEnum.FB_SHARE_ERROR_MSG),
							Toast.LENGTH_SHORT).show();
					finish();
				}

				@Override
				public void onComplete(Bundle values) {
					// A non-empty "post_id" in the result bundle is the only case treated as a
					// posted feed and logged. A null or empty id shows the share error instead.
					String postId = values.getString("post_id");
					if (postId != null && !postId.equals("")) {
						uploadShareLog(postId);
					}else{
						Toast.makeText(BeldelinFbShareActivity.this, BeldelinSnsLanguageConfigs.getString(StringEnum.FB_SHARE_ERROR_MSG),
								Toast.LENGTH_SHORT).show();
					}
					// Called in both branches without waiting for the log request's listener.
					finish();
				}
			} ,feedName, feedCaption, feedDescription ,feedLink,feedPicture);
		}
	}

	/**
	 * 上传分享记录
	 */
	private void uploadShareLog(String feedId) {
		// The post id is the only data sent. On success the localized success message is shown; on
		// failure the message carried by the error bean is shown.
		FeedLogNetRequestBean r = new FeedLogNetRequestBean(feedId);
		// 获得网络引擎的实例并发起请求
		SimpleNetworkEngineSingleton.getInstance.requestDomainBean(r, new IRespondBeanAsyncResponseListener<FeedLogNetRespondBean>() {
			@Override
			public void onSuccess(FeedLogNetRespondBean respondDomainBean) {
				Toast.makeText(BeldelinFbShareActivity.this, BeldelinSnsLanguageConfigs.getString(StringEnum.fB_SHARE_SUCCESS_MSG), Toast.LENGTH_SHORT)
						.show();
			}

			@Override
			public void onFailure(BeldelinSNSErrorBean error) {
				Toast.makeText(BeldelinFbShareActivity.this, error.getMsg(), Toast.LENGTH_SHORT).show();
			}
		});
	}

	private UiLifecycleHelper uiHelper;

	/**
	 * Each lifecycle callback below calls the superclass first and then the helper, which keeps
	 * the helper in step with the activity's state and results.
	 */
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

}
