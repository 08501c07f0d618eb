/*
 * Loads a promotion web page for the current product and exposes Java methods to the page's
 * JavaScript. onCreate starts MyTask, which fetches JSON from a fixed endpoint off the main
 * thread. When "retcode" is 0, MyTask takes "retmsg" as the page URL, appends the public request
 * parameters as a query string and shows the page in MyBeldelinDialog. The page can then publish a
 * Facebook feed (signing in through BeldelinFbFBActivity first when no session is open), open the
 * SMS composer, view a link, or close the activity. Lifecycle callbacks are forwarded to a
 * UiLifecycleHelper whose status callback does nothing.
 */
package com.beldelin.sns.channel.facebookCenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphUser;
import com.beldelin.platform.android.Beldelin;
import com.beldelin.sns.channel.facebookCenter.FacebookCenterSdkParams;
import com.beldelin.sns.channel.facebookCenter.BeldelinSnsLanguageConfigs;
import com.beldelin.sns.channel.facebookCenter.StringEnum;
import com.beldelin.sns.channel.facebookCenter.engine_helper.DomainBeanRequestPublicParameterForFacebookCenter;
import com.beldelin.sns.channel.facebookCenter.tools.FbSdkUtils;
import com.beldelin.sns.channel.facebookCenter.widget.MyBeldelinDialog;
import com.beldelin.sns.core.BeldelinSNS;
import com.beldelin.sns.net_engine.toolutils.DebugLog;
import com.loopj.android.http.RequestParams;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class BeldelinFbSpreadPageActivity extends Activity {
	private final String TAG = this.getClass().getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The status callback is empty. After sign-in, the follow-up work is driven by the
		// callback set in checkIsFacebookLogin.
		uiHelper = new UiLifecycleHelper(BeldelinFbSpreadPageActivity.this, new Session.StatusCallback() {
			@Override
			public void call(Session session, SessionState state, Exception exception) {
			}
		});
		super.onCreate(savedInstanceState);
		uiHelper.onCreate(savedInstanceState);
		// The single empty argument is ignored by doInBackground.
		new MyTask().execute("");
	}

	/**
	 * 获取推广页
	 * 
	 * @return 服务器返回的JSON文本
	 * @throws Exception 网络请求失败时抛出
	 */
	private String getSpreadUrlJSON() throws Exception {
		// Performs blocking network I/O, so it has to run off the main thread, as it does inside
		// MyTask. The product id from the SDK params is appended directly after "productid=".
		String getSpreadUrl = "https://smo.sdk.example/geturlbypid.php?productid=";
		HttpGet httpGet = new HttpGet(getSpreadUrl + BeldelinSNS.getInstance.getSdkParams().getProductId());
		HttpResponse httpResponse = new DefaultHttpClient().execute(httpGet);
		HttpEntity httpEntity = httpResponse.getEntity();
		InputStream is = httpEntity.getContent();
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line;
		try {
			while ((line = reader.readLine()) != null) {
				// Each line gets a trailing newline. JSON parsing treats it as whitespace.
				sb.append(line + "\n");
			}
		} finally {
			// Closing failures are only printed, so the text read so far is still returned.
			try {
				reader.close();
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	public class MyTask extends AsyncTask<String, String, String> {

		@Override
		protected String doInBackground(String... params) {
			// Stays empty when the request or parsing throws, or when "retcode" is nonzero. optInt
			// gives 0 when "retcode" is absent, and optString gives "" when "retmsg" is absent, so
			// a body of "{}" also yields "".
			String json = "";
			try {
				String spreadUrlObject = getSpreadUrlJSON();
				JSONObject jsonObject = new JSONObject(spreadUrlObject);
				if (jsonObject.optInt("retcode") == 0) {
					json = jsonObject.optString("retmsg");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return json;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			String url = "";
			try {
				url = result + "?" + new RequestParams(new DomainBeanRequestPublicParameterForFacebookCenter().getPublicParameter()).toString();
				MyBeldelinDialog mMyBeldelinDialog = new MyBeldelinDialog(BeldelinFbSpreadPageActivity.this, url);
				// Only the methods annotated with @android.webkit.JavascriptInterface in the inner
				// class can be called from the page.
				mMyBeldelinDialog.setJavascriptInterface(new JavascriptInterface());
				mMyBeldelinDialog.showWeb(new Beldelin.DialogListener() {
					@Override
					public void onComplete(int code, String msg) {
						// The activity closes when the dialog completes, whatever code and message
						// it reports.
						finish();
					}
				});
			} catch (Exception e) {
				DebugLog.e(TAG, e.getMessage());
				Toast.makeText(BeldelinFbSpreadPageActivity.this, BeldelinSnsLanguageConfigs.getString(StringEnum.BELDELIN_FB_HTTPERROR), Toast.LENGTH_SHORT)
						.show();
			}
		}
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

	private final class JavascriptInterface {
		/**
		 * 已登录FB时直接弹出FB的分享对话框，否则先请求登录，登录成功后再弹出
		 */
		@android.webkit.JavascriptInterface
		public void facebookPublishFeed(final String name, final String caption, final String description, final String link, final String picture) {
			// WebView calls bridge methods off the UI thread, so the dialog is posted with
			// runOnUiThread. A false result means sign-in has just been started; the publish is
			// then retried from the sign-in callback with the same arguments.
			if (checkIsFacebookLogin(name, caption, description, link, picture)) {
				BeldelinFbSpreadPageActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						FbSdkUtils.publishFeedDialog(BeldelinFbSpreadPageActivity.this, new FbSdkUtils.SendRequestListerner() {
							@Override
							public void onError(FacebookException error) {
								// Unlike BeldelinFbShareActivity, no post id is checked and no log
								// request is sent. Either outcome only shows a toast and keeps the
								// activity open.
								Toast.makeText(BeldelinFbSpreadPageActivity.this,
										BeldelinSnsLanguageConfigs.getString(StringEnum.FB_SHARE_ERROR_MSG), Toast.LENGTH_SHORT).show();
							}

							@Override
							public void onComplete(Bundle values) {
								Toast.makeText(BeldelinFbSpreadPageActivity.this,
										BeldelinSnsLanguageConfigs.getString(StringEnum.fB_SHARE_SUCCESS_MSG), Toast.LENGTH_SHORT).show();
							}
						}, name, caption, description, link, picture);
					}
				});
			}
		}

		/**
		 * 检查FB授权
		 * 
		 * @return 已登录返回true，否则启动登录页并返回false
		 */
		private boolean checkIsFacebookLogin(final String name, final String caption, final String description, final String link, final String picture) {
			boolean isOpened = false;
			Session session = Session.getActiveSession();
			// Only a session that is both opened and not closed counts as signed in.
			if (session != null && session.isOpened() && !session.isClosed()) {
				isOpened = true;
			} else {
				// Stored in a static field of BeldelinFbFBActivity, so a later call replaces a
				// pending one. After sign-in it fetches the Graph "me" user, stores the user's id
				// in the SDK params and calls facebookPublishFeed again, which now finds an open
				// session. The sign-in activity is finished whether or not a user was returned.
				BeldelinFbFBActivity.onCallback = new BeldelinFbFBActivity.onCallbackListener() {
					@Override
					public void callback(final Activity activity) {
						Request.newMeRequest(Session.getActiveSession(), new Request.GraphUserCallback() {
							@Override
							public void onCompleted(GraphUser user, Response response) {
								if (user != null) {
									((FacebookCenterSdkParams) BeldelinSNS.getInstance.getSdkParams()).setFacebookId(user.getId());
									facebookPublishFeed(name, caption, description, link, picture);
								}
								activity.finish();
							}
						}).executeAsync();
					}
				};
				Intent intent = new Intent(BeldelinFbSpreadPageActivity.this, BeldelinFbFBActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
			return isOpened;
		}

		/**
		 * 发送短信
		 */
		@android.webkit.JavascriptInterface
		public void sendSms(String sendContent) {
			// Null or empty content does nothing. Otherwise the text goes to the system messaging
			// app as the "sms_body" extra of an mms-sms typed view intent.
			if (sendContent != null && !"".equals(sendContent)) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.putExtra("sms_body", sendContent);
				intent.setType("vnd.android-dir/mms-sms");
				BeldelinFbSpreadPageActivity.this.startActivity(intent);
			}
		}

		/**
		 * 用系统的查看动作打开分享链接
		 */
		@android.webkit.JavascriptInterface
		public void startLine(String shareLink) {
			// Any non-empty string from the page is parsed as a URI and handed to whichever app
			// handles ACTION_VIEW for it. Null or empty does nothing.
			if (shareLink != null && !"".equals(shareLink)) {
				Uri mUri = Uri.parse(shareLink);
				Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
				BeldelinFbSpreadPageActivity.this.startActivity(mIntent);
			}
		}

		@android.webkit.JavascriptInterface
		public void klWebLogin(String message) {
			// The message argument is ignored. Calling this from the page simply closes the
			// activity.
			finish();
		}
	}
}
