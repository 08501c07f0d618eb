package com.beldelin.sns.channel.facebook.networkInterface_model.record_invite_log;

/**
 * Invite log keys; unlike the feed log there is no post_id.
 */
public final class FacebookRecordInviteLogDatabaseFieldsConstant {
	private FacebookRecordInviteLogDatabaseFieldsConstant() {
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
	}
}
