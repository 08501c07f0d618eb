/*
 * Serializes an invitable-friends response bean into a single JSON object. Each friend in the
 * bean's list is converted by its own toJSON and collected into an array. That array is stored
 * alongside the bean's after and before values.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_inviteable_friends.toJSON;

import com.beldelin.sns.channel.facebook.sdkcommand_model.get_inviteable_friends.FacebookGetInvitableFriendsDatabaseFieldsConstant;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_inviteable_friends.FacebookGetInvitableFriendsRespondBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_inviteable_friends.FacebookInvitableFriend;
import com.beldelin.sns.core.channel.AbstractRespondDataTransform;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookGetInvitableFriendsRespondBeanToJSON extends AbstractRespondDataTransform<FacebookGetInvitableFriendsRespondBean>{

	public FacebookGetInvitableFriendsRespondBeanToJSON(FacebookGetInvitableFriendsRespondBean respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject rootJsonObject=new JSONObject();
		try {
			List<FacebookInvitableFriend> facebookInvitableFriends = respondBean.getFacebookInvitableFriends();
			JSONArray invitableFriendsJsonArray=new JSONArray();
			// The array keeps the list order, and an empty list still produces the key with an
			// empty array.
			for (FacebookInvitableFriend item : facebookInvitableFriends) {
				invitableFriendsJsonArray.put(item.toJSON());
			}
			// Keys come from name() of enum constants, so renaming a constant changes the key
			// clients read.
			rootJsonObject.put(FacebookGetInvitableFriendsDatabaseFieldsConstant.RespondBean.inviteable_friends.name(), invitableFriendsJsonArray);
			// With org.json, putting a null value removes the key, so a null after or before
			// leaves that key absent.
			rootJsonObject.put(FacebookGetInvitableFriendsDatabaseFieldsConstant.RespondBean.after.name(), respondBean.getAfter());
			rootJsonObject.put(FacebookGetInvitableFriendsDatabaseFieldsConstant.RespondBean.before.name(), respondBean.getBefore());
		} catch (JSONException e) {
		}
		// If a put throws JSONException, the object is returned with only the keys added before
		// the throw.
		return rootJsonObject;
	}

}
