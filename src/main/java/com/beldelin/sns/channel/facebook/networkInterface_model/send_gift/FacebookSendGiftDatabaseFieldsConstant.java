package com.beldelin.sns.channel.facebook.networkInterface_model.send_gift;

/**
 * Send gift keys; send_cooldown is read from the data object of the reply.
 */
public final class FacebookSendGiftDatabaseFieldsConstant {
	private FacebookSendGiftDatabaseFieldsConstant() {
		super();
	}

	/** request */
	public enum RequestBean {
		/** 好友id字符串 */
		 friend_ids
		,/** 请求操作类型 action_type, 不是 operation */
		 action_type
	}
	
	/** respond */
	public enum RespondBean {
		/** [json] */
		 data
		,/** 下次赠送倒计时 */
		 send_cooldown
	}
}
