/*
 * Serializes invite progress into a JSON object holding the invite count, a progress description
 * and the remaining count, with keys taken from the RespondBean field constants' names.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.toJSON;

import com.beldelin.sns.channel.facebook.networkInterface_model.get_activity_infos.FacebookGetActivityInfosDatabaseFieldsConstant;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.FacebookInviteRate;
import com.beldelin.sns.core.channel.AbstractRespondDataTransform;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动邀请进度信息转换为JSON <BR>
 */
public class FacebookInviteRateToJSON
		extends
		AbstractRespondDataTransform<FacebookInviteRate> {

	public FacebookInviteRateToJSON(FacebookInviteRate respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject jsonResult = new JSONObject();

		try {
			jsonResult
					.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.invite_num
							.name(), respondBean.getInviteNum());
			// Under org.json, putting a null value removes the key instead of storing null, so a
			// missing description leaves the field out of the output.
			jsonResult
					.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.invite_rate_description
							.name(), respondBean.getInviteRateDescription());

			jsonResult
					.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.remain_num
							.name(), respondBean.getRemainNum());
		} catch (JSONException e) {
			;
		}

		return jsonResult;
	}
}
