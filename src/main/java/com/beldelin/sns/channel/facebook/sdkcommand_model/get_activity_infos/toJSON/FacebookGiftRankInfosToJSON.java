/*
 * Serializes one gift rank entry into a flat JSON object holding the rank, the rank and gift
 * descriptions, the gift image URL and the state, keyed by the names of the shared RespondBean
 * field constants.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.toJSON;

import com.beldelin.sns.channel.facebook.networkInterface_model.get_activity_infos.FacebookGetActivityInfosDatabaseFieldsConstant;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGiftRankInfo;
import com.beldelin.sns.core.channel.AbstractRespondDataTransform;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动礼包排名信息转换为JSON <BR>
 */
public class FacebookGiftRankInfosToJSON
		extends
		AbstractRespondDataTransform<FacebookGiftRankInfo> {

	public FacebookGiftRankInfosToJSON(FacebookGiftRankInfo respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject jsonResult = new JSONObject();
		try {
			jsonResult
			.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.rank
					.name(), respondBean
					.getRank());
			jsonResult
			.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.rank_description
					.name(), respondBean
					.getRankDescription());
			jsonResult
			.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.gift_description
					.name(), respondBean
					.getGiftDescription());
			jsonResult
			.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.gift_img_url
					.name(), respondBean
					.getGiftImgUrl());
			// The state is written as its code rather than as the state object, so getState must
			// not return null or this line throws before the object is returned.
			jsonResult.put(
					FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.state
							.name(), respondBean.getState().getCode());

		} catch (JSONException e) {
			// A JSONException skips the puts after it, leaving only the keys already written.
			;
		}

		return jsonResult;
	}
}
