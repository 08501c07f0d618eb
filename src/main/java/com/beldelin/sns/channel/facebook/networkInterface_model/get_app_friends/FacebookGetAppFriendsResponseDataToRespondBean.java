/*
 * Parses the app-friends response text into a FacebookGetAppFriendsRespondBean. As a side effect,
 * it stores three request-dialog values in the shared SDK params object. From the data object it
 * reads, in order, the dialog values, the app friend list, the receive rate object and the paging
 * fields total_app_friends and more_url. Missing fields become 0, false or an empty string through
 * the org.json opt getters.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.get_app_friends;

import com.beldelin.sns.channel.facebook.FacebookSdkParams;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.FacebookAppFriend;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.FacebookGetAppFriendsRespondBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.FacebookReceiveRate;
import com.beldelin.sns.core.BeldelinSNS;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import com.beldelin.sns.net_engine.toolutils.JSONTools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FacebookGetAppFriendsResponseDataToRespondBean implements IParseNetResponseDataToNetRespondBean<FacebookGetAppFriendsRespondBean> {

	@Override
	public FacebookGetAppFriendsRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
		// A non-String argument throws ClassCastException, and text that is not a JSON object
		// throws JSONException. Either one reaches the caller before any SDK param is written.
		JSONObject result = new JSONObject((String) netRespondData);

		JSONObject data = JSONTools.safeJSONObject(result,
				FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.data.name());	
		
		// These writes happen before the friend list is parsed, so they stay in place even if a
		// later step throws.
		FacebookSdkParams sdkParams = BeldelinSNS.getInstance.getSdkParams();
		// An absent object_id is stored as an empty string, replacing any earlier value.
		sdkParams.setObjectId(data.optString(
				FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.object_id.name()));
		sdkParams.setRequestDialogMessage(data.optString(
				FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.request_dialog_message.name()));
		sdkParams.setRequestDialogTitle(data.optString(
				FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.request_dialog_title.name()));

		/** App好友集.*/
		JSONArray appFriendJsonArray = JSONTools.safeJSONArray(data,
				FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.app_friends.name());
		List<FacebookAppFriend> app_friends = new ArrayList<FacebookAppFriend>();

		for (int i = 0; i < appFriendJsonArray.length(); i++) {
			// Each element must be a JSON object, or the cast throws ClassCastException.
			JSONObject appFriendJsonObject = (JSONObject) appFriendJsonArray.opt(i);

			String facebook_id = appFriendJsonObject.optString( 
					FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.facebook_id.name());
			String facebook_name = appFriendJsonObject.optString( 
					FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.facebook_name.name());
			String profile_image_url = appFriendJsonObject.optString( 
					FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.profile_image_url.name());
			// Cooldowns are read as long values and default to 0; an absent is_boastful gives
			// false. Example: {"facebook_id":"7"} yields id "7", an empty name and URL, both
			// cooldowns 0 and false.
			long send_cooldown = appFriendJsonObject.optLong(
					FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.send_cooldown.name());
			long receive_cooldown = appFriendJsonObject.optLong( 
					FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.receive_cooldown.name());
			boolean is_boastful = appFriendJsonObject.optBoolean( 
					FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.is_boastful.name());

			FacebookAppFriend appFriend = new FacebookAppFriend(facebook_id, facebook_name, profile_image_url,
					send_cooldown, receive_cooldown, is_boastful);
			app_friends.add(appFriend);
		}

		/** 接收比率描述.*/
		JSONObject inviteRateJsonObject = JSONTools.safeJSONObject(data,
				FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.receive_rate.name());
		int receive_num = inviteRateJsonObject.optInt(
				FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.receive_num.name());
		int remain_receive_num = inviteRateJsonObject.optInt(
				FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.remain_receive_num.name());
		String receive_rate_description = inviteRateJsonObject.optString(
				FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.receive_rate_description.name());
		FacebookReceiveRate receive_rate = new FacebookReceiveRate(receive_num, remain_receive_num, receive_rate_description);

		// total_app_friends defaults to 0 when absent. more_url is passed back unchanged in the
		// bean, and an absent key gives an empty string.
		int total_app_friends = data.optInt(
				FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.total_app_friends.name());
		String more_url = data.optString(
				FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.more_url.name());

		return new FacebookGetAppFriendsRespondBean(app_friends, receive_rate, total_app_friends, more_url);
	}

}
