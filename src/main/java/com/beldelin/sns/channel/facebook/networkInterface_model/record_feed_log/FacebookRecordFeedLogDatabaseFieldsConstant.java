package com.beldelin.sns.channel.facebook.networkInterface_model.record_feed_log;

/**
 * Key names for the activity log request and response; each constant's name() is used as the
 * literal parameter or JSON key, so renaming a constant changes the wire format.
 */
public final class FacebookRecordFeedLogDatabaseFieldsConstant {
	private FacebookRecordFeedLogDatabaseFieldsConstant() {
		super();
	}

	/** request */
	public enum RequestBean {
		/** 帖子id */
		 post_id
		,/** 好友id字符串 */
		 friend_ids
		,/** 请求操作类型 action_type, 不是 operation */
		 /**
		  * Sent under the key action_type, which is kept apart from any operation field.
		  */
		 action_type
	}
	
	/** respond */
	public enum RespondBean {
		/** [json] */
		 data
	}
}
