/*
 * Builds the JSON form of a user-info respond bean. It writes the Facebook id, name, profile image
 * URL and beldelin id under keys named by the user-info field-constant enum.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_user_info.toJSON;

import com.beldelin.sns.channel.facebook.networkInterface_model.get_user_info.FacebookGetUserInfoDatabaseFieldsConstant;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_user_info.FacebookGetUserInfoRespondBean;
import com.beldelin.sns.core.channel.AbstractRespondDataTransform;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookGetUserInfoRespondBeanToJSON extends AbstractRespondDataTransform<FacebookGetUserInfoRespondBean>{

	public FacebookGetUserInfoRespondBeanToJSON(FacebookGetUserInfoRespondBean respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject jsonObject=new JSONObject();
		try {
			// These keys come from the network-interface user-info constants, not the
			// invitable-friends constants, so the two responses name their keys independently.
			jsonObject.put(FacebookGetUserInfoDatabaseFieldsConstant.RespondBean.facebook_id.name(), respondBean.getFacebookId());
			jsonObject.put(FacebookGetUserInfoDatabaseFieldsConstant.RespondBean.facebook_name.name(), respondBean.getFacebookName());
			jsonObject.put(FacebookGetUserInfoDatabaseFieldsConstant.RespondBean.profile_image_url.name(), respondBean.getProfileImageUrl());
			jsonObject.put(FacebookGetUserInfoDatabaseFieldsConstant.RespondBean.beldelin_id.name(), respondBean.getBeldelinId());
		} catch (JSONException e) {
			// On JSONException the stack trace is printed and the partly built object is still
			// returned.
			e.printStackTrace();
		}
		return jsonObject;
	}

}
