/*
 * Extends the platform proxy stub so that a successful login first takes the Facebook id from the
 * login user name and stores it in the shared SDK params, then calls the caller's listener. init
 * only relays the callback. setBeldelinServerId writes into the same shared params.
 */
package com.beldelin.sns.channel.facebookCenter;

import android.app.Activity;

import com.beldelin.platform.android.Beldelin;
import com.beldelin.platform.android.BeldelinEntity;
import com.beldelin.platform.android.BeldelinProxyStubImpl;
import com.beldelin.sns.core.BeldelinSNS;

public class BeldelinProxyStubImpl4facebookCenter extends BeldelinProxyStubImpl {

	@Override
	public void init(final Activity activity, final Beldelin.initCallback initCallback) {
		super.init(activity, new Beldelin.initCallback() {
			@Override
			public void onComplete(int rspCode, Object message) {
				initCallback.onComplete(rspCode, message);
			}
		});
	}

	@Override
	public void doLogin(final Activity activity, final Beldelin.LoginListener loginListener) {
		super.doLogin(activity, new Beldelin.LoginListener() {
			@Override
			public void onComplete(final int rspCode, final String msg, final BeldelinEntity data) {

				// The caller's listener is called on the UI thread, whatever thread the platform
				// reported from, and only after the Facebook id has been stored.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (rspCode == 0) {

							// 在登录返回的用户名中取出facebookId，并存于FacebookCenterSdkParams类中
							String klUserName = data.getUname();
							// Only rspCode 0 counts as success. A name such as "12345@facebook"
							// gives the id "12345", while a name without that suffix leaves the
							// stored id unchanged. The cast expects the shared SDK params to be
							// FacebookCenterSdkParams.
							if (data.getUname().endsWith("@facebook")) {
								
								((FacebookCenterSdkParams)BeldelinSNS.getInstance.getSdkParams()).setFacebookId(klUserName.substring(0, klUserName.indexOf("@facebook")));
							}
							
						}
						loginListener.onComplete(rspCode, msg, data);
					}
				});

			}

		});

	}

	/**
	 * 设置serverId
	 * @param serverID
	 */
	public void setBeldelinServerId(String serverID) {
		BeldelinSNS.getInstance.getSdkParams().setServerID(serverID);
	}

}
