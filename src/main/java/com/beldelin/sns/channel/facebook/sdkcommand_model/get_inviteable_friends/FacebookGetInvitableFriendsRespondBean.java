/*
 * Holds one parsed page of invitable friends together with its before and after cursors; the
 * handle strategy's parser sets a cursor to "" when there is no page in that direction. toJSON
 * delegates to FacebookGetInvitableFriendsRespondBeanToJSON.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_inviteable_friends;

import com.beldelin.sns.channel.facebook.sdkcommand_model.get_inviteable_friends.toJSON.FacebookGetInvitableFriendsRespondBeanToJSON;
import com.beldelin.sns.core.channel.IRespondDataTransform;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取Facebook可以邀请的好友 的返回Bean
 *
 */
public final class FacebookGetInvitableFriendsRespondBean implements
		IRespondDataTransform {

	private final List<FacebookInvitableFriend> facebookInvitableFriends;

	private final String before;
	private final String after;

	/**
	 * Package-private, so only code in this package, such as the handle strategy's parser, builds
	 * it; the list reference is stored as given.
	 */
	FacebookGetInvitableFriendsRespondBean(
			List<FacebookInvitableFriend> facebookInvitableFriends,
			String before, String after) {

		this.facebookInvitableFriends = facebookInvitableFriends;
		this.before = before;
		this.after = after;
	}

	public List<FacebookInvitableFriend> getFacebookInvitableFriends() {
		return facebookInvitableFriends;
	}

	public String getBefore() {
		return before;
	}

	public String getAfter() {
		return after;
	}

	@Override
	public String toString() {
		return "FacebookGetInvitableFriendsRespondBean [facebookInvitableFriends="
				+ facebookInvitableFriends
				+ ", before="
				+ before
				+ ", after=" + after + "]";
	}

	/**
	 * Each call builds a new converter and therefore a new JSONObject.
	 */
	@Override
	public JSONObject toJSON() {
		return new FacebookGetInvitableFriendsRespondBeanToJSON(this).toJSON();
	}



}
