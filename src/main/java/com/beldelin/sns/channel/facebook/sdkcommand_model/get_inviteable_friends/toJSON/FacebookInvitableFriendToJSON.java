/*
 * Converts one invitable friend into a flat JSON object holding its Facebook id, name and profile
 * image URL. The keys are named by the invitable-friends respond-bean enum constants.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_inviteable_friends.toJSON;

import com.beldelin.sns.channel.facebook.sdkcommand_model.get_inviteable_friends.FacebookGetInvitableFriendsDatabaseFieldsConstant;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_inviteable_friends.FacebookInvitableFriend;
import com.beldelin.sns.core.channel.AbstractRespondDataTransform;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookInvitableFriendToJSON extends AbstractRespondDataTransform<FacebookInvitableFriend> {

	public FacebookInvitableFriendToJSON(FacebookInvitableFriend respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject jsonObject=new JSONObject();
		try {
			// A null getter value leaves that key out, because org.json drops the mapping on a
			// null put. On JSONException the keys added so far are returned.
			jsonObject.put(FacebookGetInvitableFriendsDatabaseFieldsConstant.RespondBean.facebook_id.name(), respondBean.getFacebookId());
			jsonObject.put(FacebookGetInvitableFriendsDatabaseFieldsConstant.RespondBean.facebook_name.name(), respondBean.getFacebookName());
			jsonObject.put(FacebookGetInvitableFriendsDatabaseFieldsConstant.RespondBean.profile_image_url.name(), respondBean.getProfileImageUrl());
		} catch (JSONException e) {
		}
		return jsonObject;
	}

}
