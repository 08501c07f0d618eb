/*
 * Builds the JSON reply for the activity-info request from a FacebookGetActivityInfosRespondBean:
 * the gift rank list becomes an array, the invite progress becomes a nested object, and two
 * description strings sit beside them. Each key is the name() of a
 * FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean constant, so renaming a constant
 * changes the emitted key.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.toJSON;

import com.beldelin.sns.channel.facebook.networkInterface_model.get_activity_infos.FacebookGetActivityInfosDatabaseFieldsConstant;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGetActivityInfosRespondBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGiftRankInfo;
import com.beldelin.sns.core.channel.AbstractRespondDataTransform;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取活动信息的回复实体转换为JSON <BR>
 */
public class FacebookGetActivityInfosRespondBeanToJSON
		extends
		AbstractRespondDataTransform<FacebookGetActivityInfosRespondBean> {

	public FacebookGetActivityInfosRespondBeanToJSON(
			FacebookGetActivityInfosRespondBean respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject jsonResult = new JSONObject();
		try {
			JSONArray jsArrayActivityInfo = new JSONArray();
			// The gift rank list must not be null, since iterating it would throw; an empty list
			// yields an empty array. Each element serializes itself through its own toJSON.
			for (FacebookGiftRankInfo giftRankItem : respondBean
					.getFacebookGiftRankInfos()) {
				jsArrayActivityInfo.put(giftRankItem.toJSON());
			}
			jsonResult
					.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.gift_rank_infos
							.name(), jsArrayActivityInfo);
			// getFacebookInviteRate must return a non-null object because toJSON is called on it
			// directly.
			jsonResult
					.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.invite_rate
							.name(), respondBean.getFacebookInviteRate()
							.toJSON());
			jsonResult
					.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.invite_rule_description
							.name(), respondBean.getInviteRuleDescription());

			jsonResult
					.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.activity_rule_description
							.name(), respondBean.getActivityRuleDescription());

		} catch (JSONException e) {
			// A JSONException ends the remaining puts, and the object is returned with only the
			// keys added before it.
			;
		}

		return jsonResult;
	}
}
