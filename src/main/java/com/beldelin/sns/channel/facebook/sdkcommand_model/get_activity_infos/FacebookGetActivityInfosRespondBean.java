/*
 * Immutable result of the get-activity-infos command: gift rank entries, the player's invite
 * progress, and two rule texts. toJSON delegates to a separate converter, so the result can be
 * serialized through the IRespondDataTransform interface.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos;

import com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.toJSON.FacebookGetActivityInfosRespondBeanToJSON;
import com.beldelin.sns.core.channel.IRespondDataTransform;

import java.util.List;

import org.json.JSONObject;

public final class FacebookGetActivityInfosRespondBean implements IRespondDataTransform{
	private final List<FacebookGiftRankInfo> gift_rank_infos;
	private final FacebookInviteRate invite_rate;
	private final String invite_rule_description;
	private final String activity_rule_description;

	/**
	 * Values are stored as given, and nulls are accepted. The list is not copied, so later changes
	 * the caller makes to it show through getFacebookGiftRankInfos.
	 */
	public FacebookGetActivityInfosRespondBean(List<FacebookGiftRankInfo> facebookGiftRankInfos,
			FacebookInviteRate facebookInviteRate, String invite_rule_description,
			String activity_rule_description) {
		this.gift_rank_infos = facebookGiftRankInfos;
		this.invite_rate = facebookInviteRate;
		this.invite_rule_description = invite_rule_description;
		this.activity_rule_description = activity_rule_description;
	}
	
	/**
	 * 获取 List<FacebookGiftRankInfo>
	 * @return
	 */
	public List<FacebookGiftRankInfo> getFacebookGiftRankInfos(){
		return this.gift_rank_infos;
	}
	
	/**
	 * 获取 FacebookInviteRate
	 * @return
	 */
	public FacebookInviteRate getFacebookInviteRate(){
		return this.invite_rate;
	}
	
	/**
	 * 获取 邀请好友规则说明
	 * @return
	 */
	public String getInviteRuleDescription(){
		return this.invite_rule_description;
	}
	
	/**
	 * 获取 活动说明
	 * @return
	 */
	public String getActivityRuleDescription(){
		return this.activity_rule_description;
	}
	
	@Override
	public String toString() {
		return "FacebookGetActivityInfosRespondBean [gift_rank_infos="
				+ gift_rank_infos + ", invite_rate=" + invite_rate
				+ ", invite_rule_description=" + invite_rule_description
				+ ", activity_rule_description=" + activity_rule_description
				+ "]";
	}


	@Override
	public JSONObject toJSON() {
		// A new converter is built on each call, so the JSON reflects the current contents of the
		// shared list.
		return new FacebookGetActivityInfosRespondBeanToJSON(this).toJSON();
	}
}
