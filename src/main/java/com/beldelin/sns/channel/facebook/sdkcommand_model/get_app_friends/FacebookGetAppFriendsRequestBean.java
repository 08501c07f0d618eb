/*
 * Request for the app-friends call whose only data is a more-URL, held as an empty string until
 * setMoreUrl replaces it and read back through getMoreUrl.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends;

import com.beldelin.sns.net_engine.my_network_engine.IMoreUrlNetRequestBean;

/**
 * FACEBOOK 游戏好友请求 业务实体类 <BR>
 */
public final class FacebookGetAppFriendsRequestBean implements
		IMoreUrlNetRequestBean {

	private String moreUrl = "";

	public void setMoreUrl(String more_url) {
		this.moreUrl = more_url;
	}

	@Override
	public String getMoreUrl() {
		return moreUrl;
	}

	@Override
	public String toString() {
		return "FacebookGetAppFriendsRequestBean [moreUrl=" + moreUrl + "]";
	}

}
