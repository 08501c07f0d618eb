/*
 * Reads the invite-log reply into an invite-friends respond bean: the reply string is parsed as
 * JSON, its data object is looked up, and three values from it form an invite-rate object. The
 * keys come from the activity-info constants.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.record_invite_log;

import com.beldelin.sns.channel.facebook.networkInterface_model.get_activity_infos.FacebookGetActivityInfosDatabaseFieldsConstant;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.FacebookInviteRate;
import com.beldelin.sns.channel.facebook.sdkcommand_model.invite_friends.FacebookInviteFriendsRespondBean;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import com.beldelin.sns.net_engine.toolutils.JSONTools;

import org.json.JSONObject;

public final class FacebookRecordInviteLogResponseDataToRespondBean implements IParseNetResponseDataToNetRespondBean<FacebookInviteFriendsRespondBean> {
	public FacebookRecordInviteLogResponseDataToRespondBean() {
		super();
	}

	//--- access

	@Override public FacebookInviteFriendsRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
		// The reply must be a String; another type fails the cast, and malformed text makes the
		// JSONObject constructor throw.
		JSONObject result = new JSONObject((String)netRespondData);
    	JSONObject data = JSONTools.safeJSONObject(result, FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.data.name());
		// optInt and optString fall back to 0 and an empty string when a key is missing, so
		// {"data":{"invite_num":3}} yields invite_num 3, remain_num 0 and an empty description.
		int invite_num = data.optInt(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.invite_num.name());
		int remain_num = data.optInt(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.remain_num.name());
		String invite_rate_description = data.optString(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.invite_rate_description.name());

		FacebookInviteRate facebookInviteRate = new FacebookInviteRate(invite_num, remain_num, invite_rate_description);

		return new FacebookInviteFriendsRespondBean(facebookInviteRate);
	}

}
