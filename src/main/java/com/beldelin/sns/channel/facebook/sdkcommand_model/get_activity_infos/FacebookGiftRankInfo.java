/*
 * One gift tier in the activity ranking: its rank, display texts, image URL, and a state value
 * from GlobalConstant. The fields are set only in the constructor and read through getters, and
 * toJSON delegates to a converter class.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos;

import com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.toJSON.FacebookGiftRankInfosToJSON;
import com.beldelin.sns.core.channel.IRespondDataTransform;
import com.beldelin.sns.net_engine.global_data_cache.GlobalConstant;

import org.json.JSONObject;

public class FacebookGiftRankInfo implements IRespondDataTransform{
	/**
	 * The fields are not final but have no setters, so an instance's values never change after
	 * construction.
	 */
	private int rank;
	/**
	 * rank_description 即是 "前"又是多少名, 需要前端自己拼装.
	 */
	private String rank_description;
	private String gift_description;
	private String gift_img_url;
	private GlobalConstant.GiftRankStateEnum state;
	
	public FacebookGiftRankInfo(int rank, String rank_description,
			String gift_description, String gift_img_url, GlobalConstant.GiftRankStateEnum state) {
		this.rank = rank;
		this.rank_description = rank_description;
		this.gift_description = gift_description;
		this.gift_img_url = gift_img_url;
		this.state = state;
	}

	public int getRank() {
		return this.rank;
	}

	public String getRankDescription() {
		return this.rank_description;
	}

	public String getGiftDescription() {
		return this.gift_description;
	}

	public String getGiftImgUrl() {
		return this.gift_img_url;
	}

	public GlobalConstant.GiftRankStateEnum getState() {
		return this.state;
	}

	@Override
	public String toString() {
		return "FacebookGiftRankInfo [rank=" + rank + ", rank_description="
				+ rank_description + ", gift_description=" + gift_description
				+ ", gift_img_url=" + gift_img_url + ", state=" + state + "]";
	}

	@Override
	public JSONObject toJSON() {
		// Each call builds a new converter around this instance, so the output follows the current
		// field values.
		return new FacebookGiftRankInfosToJSON(this).toJSON();
	}

}
