/*
 * Holds the JSON key names for the app-friends exchange. The response parser reads each
 * RespondBean constant's name() as a key, so each spelling must match the server's field name.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.get_app_friends;

public final class FacebookGetAppFriendsDatabaseFieldsConstant {
	private FacebookGetAppFriendsDatabaseFieldsConstant(){}

	public static enum RequestBean {
		more_url
	}

	/** 枚举中的变量名即响应数据中的字段名.*/
	public static enum RespondBean {
		/** 服务器数据数据项.*/
		data,

		app_friends,
		facebook_id,
		facebook_name,
		profile_image_url,
		send_cooldown,
		receive_cooldown,
		is_boastful,

		receive_rate,
		receive_num,
		remain_receive_num,
		receive_rate_description,

		total_app_friends,
		more_url,
		request_dialog_title,
		request_dialog_message,
		object_id
	}

}
