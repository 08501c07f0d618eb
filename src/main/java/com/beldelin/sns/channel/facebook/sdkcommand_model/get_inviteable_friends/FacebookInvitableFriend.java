/*
 * Holds one invitable friend's id, display name and profile image url as final strings. The handle
 * strategy's parser fills them from data[].id, name and picture.data.url, and toJSON delegates to
 * FacebookInvitableFriendToJSON.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_inviteable_friends;

import com.beldelin.sns.channel.facebook.sdkcommand_model.get_inviteable_friends.toJSON.FacebookInvitableFriendToJSON;
import com.beldelin.sns.core.channel.IRespondDataTransformForJSON;

import org.json.JSONObject;

/**
 * Facebook可以邀请 好友实体类
 *
 */
public class FacebookInvitableFriend implements IRespondDataTransformForJSON {

	private final String facebook_id;
	private final String facebook_name;
	private final String profile_image_url;

	/**
	 * No checks are made here; the parser passes "" for a missing id or name rather than null.
	 */
	public FacebookInvitableFriend(String facebook_id, String facebook_name,
			String profile_image_url) {
		this.facebook_id = facebook_id;
		this.facebook_name = facebook_name;
		this.profile_image_url = profile_image_url;
	}

	public String getFacebookId() {
		return facebook_id;
	}

	public String getFacebookName() {
		return facebook_name;
	}

	public String getProfileImageUrl() {
		return profile_image_url;
	}

	@Override
	public String toString() {
		return "FacebookInvitableFriend [facebook_id=" + facebook_id
				+ ", facebook_name=" + facebook_name + ", profile_image_url="
				+ profile_image_url + "]";
	}

	@Override
	public JSONObject toJSON() {
		return new FacebookInvitableFriendToJSON(this).toJSON();
	}

}
