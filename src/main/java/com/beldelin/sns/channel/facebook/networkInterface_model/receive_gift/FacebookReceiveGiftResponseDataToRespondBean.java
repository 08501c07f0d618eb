/*
 * Parses the receive-gift JSON response into a FacebookReceiveGiftRespondBean whose only content
 * is a FacebookReceiveRate built from three fields of the nested data object.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.receive_gift;

import com.beldelin.sns.channel.facebook.networkInterface_model.get_app_friends.FacebookGetAppFriendsDatabaseFieldsConstant;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.FacebookReceiveRate;
import com.beldelin.sns.channel.facebook.sdkcommand_model.receive_gift.FacebookReceiveGiftRespondBean;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import com.beldelin.sns.net_engine.toolutils.JSONTools;

import org.json.JSONObject;

public final class FacebookReceiveGiftResponseDataToRespondBean implements IParseNetResponseDataToNetRespondBean<FacebookReceiveGiftRespondBean> {

	@Override
	public FacebookReceiveGiftRespondBean parseNetResponseDataToNetRespondBean(Object respondData) throws Exception {
		// respondData must be a String holding a JSON object; anything else makes the cast or the
		// constructor throw.
		JSONObject jsonObject = new JSONObject((String)respondData);
		
		// All keys come from the get-app-friends constants, so that class's constant names decide
		// the JSON keys read here.
		JSONObject data = JSONTools.safeJSONObject(jsonObject, FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.data.name());
		
		// optInt gives 0 for a missing or non-numeric value, so data of {"receive_num":3} yields
		// counts 3 and 0 and an empty description.
		int receive_num = data.optInt(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.receive_num.name());
		int remain_receive_num = data.optInt(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.remain_receive_num.name());
		String receive_rate_description = data.optString(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.receive_rate_description.name());
		
		FacebookReceiveRate receiveRate = new FacebookReceiveRate(receive_num, remain_receive_num, receive_rate_description);
		
		return new FacebookReceiveGiftRespondBean(receiveRate);
	}

}
