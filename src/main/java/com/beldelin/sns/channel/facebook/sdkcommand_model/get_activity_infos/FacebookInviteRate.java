/*
 * Immutable record of the player's invite progress: the number of friends invited, the gift claims
 * remaining, and a display text for the rate. It sits inside the activity-info result and is
 * serialized through its own converter via toJSON.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos;

import com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.toJSON.FacebookInviteRateToJSON;
import com.beldelin.sns.core.channel.IRespondDataTransform;

import org.json.JSONObject;

public class FacebookInviteRate implements IRespondDataTransform{
	/**
	 * 邀请人数
	 */
	private final int invite_num;
	/**
	 * 剩余可领取礼物次数
	 */
	private final int remain_num;
	/**
	 * 邀请人比率描述
	 */
	private final String invite_rate_description;

	/**
	 * Counts are stored unchecked, so negative values or a null description pass through
	 * unchanged.
	 */
	public FacebookInviteRate(int invite_num, int remain_num,
			String invite_rate_description) {
		this.invite_num = invite_num;
		this.remain_num = remain_num;
		this.invite_rate_description = invite_rate_description;
	}

	/**
	 * 获取 邀请人数
	 * @return
	 */
	public int getInviteNum(){
		return this.invite_num;
	}
	
	/**
	 * 获取 剩余可领取礼物次数 
	 * @return
	 */
	public int getRemainNum(){
		return this.remain_num;
	}
	
	/**
	 * 获取 邀请人比率描述
	 * @return
	 */
	public String getInviteRateDescription(){
		return this.invite_rate_description;
	}

	@Override
	public String toString() {
		return "FacebookInviteRate [invite_num=" + invite_num
				+ ", remain_num=" + remain_num + ", invite_rate_description="
				+ invite_rate_description + "]";
	}

	@Override
	public JSONObject toJSON() {
		// A new converter is created on each call, and the bean itself keeps no JSON state.
		return new FacebookInviteRateToJSON(this).toJSON();
	}

}
