/*
 * Result of the invite command, wrapping the invite rate returned by the invite-log request. Its
 * JSON is exactly the invite rate's JSON, with no enclosing object.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.invite_friends;

import com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.FacebookInviteRate;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.toJSON.FacebookInviteRateToJSON;
import com.beldelin.sns.core.channel.IRespondDataTransform;

import org.json.JSONObject;

public final class FacebookInviteFriendsRespondBean implements IRespondDataTransform {
	
	/**
	 * Set only in the constructor; no setter exists.
	 */
	private FacebookInviteRate invite_rate;
	
	public FacebookInviteFriendsRespondBean(FacebookInviteRate facebookInviteRate) {
		super();
		this.invite_rate = facebookInviteRate;
	}

	public FacebookInviteRate getFacebookInviteRate() {
		return invite_rate;
	}

	@Override
	public String toString() {
		return "FacebookCenterHideRespondBean [invite_rate=" + invite_rate + "]";
	}
	
	@Override
	public JSONObject toJSON() {
		return new FacebookInviteRateToJSON(invite_rate).toJSON();
	}
}
