/*
 * Holds one friend returned by the app-friends request: identity, display name, profile image URL,
 * send and receive cooldowns, and a boastful flag. Only the two cooldowns can change after
 * construction, through their setters, and the other fields are fixed. toJSON hands the instance
 * to FacebookAppFriendToJSON for serialization.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends;

import com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.toJSON.FacebookAppFriendToJSON;
import com.beldelin.sns.core.channel.IRespondDataTransform;

import org.json.JSONObject;

/**
 * FACEBOOK 游戏好友业务实体类 <BR>
 */
public class FacebookAppFriend implements IRespondDataTransform {

	private final String facebook_id;
	private final String facebook_name;
	private final String profile_image_url;
	/**
	 * Non-final so that setSendCooldown can update it after the friend is built; receive_cooldown
	 * below is mutable for the same reason.
	 */
	private long send_cooldown;
	private long receive_cooldown;
	private final boolean is_boastful;

	public FacebookAppFriend(String facebook_id, String facebook_name,
			String profile_image_url, long send_cooldown,
			long receive_cooldown, boolean is_boastful) {
		super();
		this.facebook_id = facebook_id;
		this.facebook_name = facebook_name;
		this.profile_image_url = profile_image_url;
		this.send_cooldown = send_cooldown;
		this.receive_cooldown = receive_cooldown;
		this.is_boastful = is_boastful;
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

	public long getSendCooldown() {
		return send_cooldown;
	}

	public long getReceiveCooldown() {
		return receive_cooldown;
	}

	public boolean IsBoastful() {
		return is_boastful;
	}

	public void setSendCooldown(long send_cooldown) {
		this.send_cooldown = send_cooldown;
	}

	public void setReceiveCooldown(long receive_cooldown) {
		this.receive_cooldown = receive_cooldown;
	}

	@Override
	public String toString() {
		return "FacebookAppFriend [facebook_id=" + facebook_id
				+ ", facebook_name=" + facebook_name + ", profile_image_url="
				+ profile_image_url + ", send_cooldown=" + send_cooldown
				+ ", receive_cooldown=" + receive_cooldown + ", is_boastful="
				+ is_boastful + "]";
	}

	/**
	 * A new converter is built around this instance on each call, so the JSON reflects the
	 * cooldown values at the moment of the call.
	 */
	@Override
	public JSONObject toJSON() {
		return new FacebookAppFriendToJSON(this).toJSON();
	}
}
