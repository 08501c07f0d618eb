/*
 * Holds the JSON key names for the activity-info exchange. The response parser calls name() on
 * each RespondBean constant to get its key, so each constant's spelling must match the server's
 * field.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.get_activity_infos;

public final class FacebookGetActivityInfosDatabaseFieldsConstant {
	private FacebookGetActivityInfosDatabaseFieldsConstant(){}

	public static enum RequestBean {
		/** 用户App好友Facebook账号ID列表.*/
		friend_ids,
		action_type
	}

	/** 枚举中的变量名即响应数据中的字段名.*/
	public static enum RespondBean {
		/** 服务器数据数据项.*/
		data,

		gift_rank_infos,
		rank,
		rank_description,
		gift_description,
		gift_img_url,
		state,

		invite_rate,
		invite_num,
		remain_num,
		invite_rate_description,

		invite_rule_description,
		activity_rule_description
	}

}
