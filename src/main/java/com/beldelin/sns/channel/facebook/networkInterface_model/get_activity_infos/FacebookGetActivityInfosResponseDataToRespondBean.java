/*
 * Turns the activity-info response text into a FacebookGetActivityInfosRespondBean. It parses the
 * string as JSON and takes the data object. From that object it reads three parts in turn: the
 * gift rank list, the invite rate object and two rule descriptions. Missing scalar fields fall
 * back to org.json defaults instead of failing: 0 for numbers and an empty string for text.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.get_activity_infos;

import com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGetActivityInfosRespondBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGiftRankInfo;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.FacebookInviteRate;
import com.beldelin.sns.net_engine.global_data_cache.GlobalConstant;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import com.beldelin.sns.net_engine.toolutils.JSONTools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FacebookGetActivityInfosResponseDataToRespondBean implements IParseNetResponseDataToNetRespondBean<FacebookGetActivityInfosRespondBean> {

	@Override
	public FacebookGetActivityInfosRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
		// netRespondData must be a String, or the cast throws ClassCastException. Text that is not
		// a JSON object makes the constructor throw JSONException. Both exceptions are passed to
		// the caller.
		JSONObject result = new JSONObject((String) netRespondData);

		JSONObject data = JSONTools.safeJSONObject(result,
				FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.data.name());

		/** 礼品排名信息集.*/
		JSONArray giftRankInfoJsonArray = JSONTools.safeJSONArray(data,
				FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.gift_rank_infos.name());
		List<FacebookGiftRankInfo> facebookGiftRankInfos = new ArrayList<FacebookGiftRankInfo>();

		for (int i = 0; i < giftRankInfoJsonArray.length(); i++) {
			// Each element must be a JSON object, or this cast throws ClassCastException.
			JSONObject giftRankInfoJsonObject = (JSONObject) giftRankInfoJsonArray.opt(i);

			// Example: an element {"rank":2} yields rank 2, empty rank, gift and image strings,
			// and a state looked up from code 0.
			int rank = giftRankInfoJsonObject.optInt(
					FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.rank.name());
			String rank_description = giftRankInfoJsonObject.optString( 
					FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.rank_description.name());
			String gift_description = giftRankInfoJsonObject.optString(
					FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.gift_description.name());
			String gift_img_url = giftRankInfoJsonObject.optString(
					FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.gift_img_url.name());
			// A missing or non-numeric state is read as 0 before valueOfCode maps it to an enum
			// value.
			GlobalConstant.GiftRankStateEnum state = GlobalConstant.GiftRankStateEnum.valueOfCode(giftRankInfoJsonObject.optInt(
					FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.state.name()));

			FacebookGiftRankInfo facebookGiftRankInfo = new FacebookGiftRankInfo(rank, rank_description, gift_description, gift_img_url, state);
			facebookGiftRankInfos.add(facebookGiftRankInfo);
		}

		/** 邀请比率描述.*/
		JSONObject inviteRateJsonObject = JSONTools.safeJSONObject(data,
				FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.invite_rate.name());
		int invite_num = inviteRateJsonObject.optInt(
				FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.invite_num.name());
		int remain_num = inviteRateJsonObject.optInt(
				FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.remain_num.name());
		String invite_rate_description = inviteRateJsonObject.optString(
				FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.invite_rate_description.name());
		FacebookInviteRate facebookInviteRate = new FacebookInviteRate(invite_num, remain_num, invite_rate_description);

		String invite_rule_description = data.optString(
				FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.invite_rule_description.name());
		String activity_rule_description = data.optString(
				FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.activity_rule_description.name());

		// The gift list is never null: it is created before the loop and stays empty when the
		// array has no elements. Its entries keep the array's order.
		return new FacebookGetActivityInfosRespondBean(facebookGiftRankInfos, facebookInviteRate, invite_rule_description, activity_rule_description);
	}

}
