/*
 * Parses the get-user-info JSON response into a FacebookGetUserInfoRespondBean, reading four user
 * fields from the nested data object.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.get_user_info;

import com.beldelin.sns.channel.facebook.networkInterface_model.get_user_info.FacebookGetUserInfoDatabaseFieldsConstant.RespondBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_user_info.FacebookGetUserInfoRespondBean;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import com.beldelin.sns.net_engine.toolutils.JSONTools;

import org.json.JSONObject;

public final class FacebookGetUserInfoResponseDataToRespondBean implements IParseNetResponseDataToNetRespondBean<FacebookGetUserInfoRespondBean> {

	@Override
	public FacebookGetUserInfoRespondBean parseNetResponseDataToNetRespondBean(Object respondData) throws Exception {
		// respondData must be a String holding a JSON object; anything else fails the cast, and
		// malformed text makes the constructor throw.
		JSONObject jsonObject = new JSONObject((String)respondData);
		
		JSONObject data = JSONTools.safeJSONObject(jsonObject, RespondBean.data.name());
		
		// Keys are the RespondBean constant names, and optString yields an empty string for a
		// missing key, so absent fields become empty strings rather than errors.
		String facebook_id = data.optString(RespondBean.facebook_id.name());
		String facebook_name = data.optString(RespondBean.facebook_name.name());
		String beldelin_id = data.optString(RespondBean.beldelin_id.name());
		String profile_image_url = data.optString(RespondBean.profile_image_url.name());
		
		return new FacebookGetUserInfoRespondBean(facebook_id, facebook_name, beldelin_id, profile_image_url);
	}

}
