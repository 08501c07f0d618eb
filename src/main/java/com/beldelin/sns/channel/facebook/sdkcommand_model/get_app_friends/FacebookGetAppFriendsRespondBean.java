/*
 * Reply to the app-friends request, with all fields final, carrying a page of friends, the gift
 * receive progress, the total friend count and a more-URL. toJSON delegates to
 * FacebookGetAppFriendsRespondBeanToJSON.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends;

import com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.toJSON.FacebookGetAppFriendsRespondBeanToJSON;
import com.beldelin.sns.core.channel.IRespondDataTransform;

import java.util.List;

import org.json.JSONObject;

/**
 * FACEBOOK 游戏好友应答业务实体类 <BR>
 */
public final class FacebookGetAppFriendsRespondBean
		implements
		IRespondDataTransform {
	/**
	 * The list reference is kept exactly as passed and returned as is by getAppFriends, so changes
	 * made to it elsewhere show through this bean.
	 */
	private final List<FacebookAppFriend> app_friends;
	private final FacebookReceiveRate receive_rate;
	/**
	 * Stored separately from the list, so it need not equal app_friends.size().
	 */
	private final int total_app_friends;
	private final String more_url;

	public FacebookGetAppFriendsRespondBean(List<FacebookAppFriend> app_friends,
			FacebookReceiveRate receive_rate, int total_app_friends,
			String more_url) {
		super();
		this.app_friends = app_friends;
		this.receive_rate = receive_rate;
		this.total_app_friends = total_app_friends;
		this.more_url = more_url;
	}

	public List<FacebookAppFriend> getAppFriends() {
		return app_friends;
	}

	public FacebookReceiveRate getReceiveRate() {
		return receive_rate;
	}

	public int getTotalAppFriends() {
		return total_app_friends;
	}

	public String getMoreUrl() {
		return more_url;
	}

	@Override
	public String toString() {
		return "FacebookGetAppFriendsRespondBean [app_friends=" + app_friends
				+ ", receive_rate=" + receive_rate + ", total_app_friends="
				+ total_app_friends + ", more_url=" + more_url + "]";
	}

	@Override
	public JSONObject toJSON() {
		return new FacebookGetAppFriendsRespondBeanToJSON(this).toJSON();
	}
}
