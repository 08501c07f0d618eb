/*
 * Immutable holder for the one post id a feed-log request needs; it accepts null or empty here,
 * and the request converter rejects both.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.record_feed_log;

public class FacebookRecordFeedLogRequestBean {
	private final String post_id;
	
	public FacebookRecordFeedLogRequestBean(String post_id) {
		super();
		this.post_id = post_id;
	}

	//--- access
	
	public String getPostId() {
		return this.post_id;
	}
	
	@Override public String toString() {
		return "FacebookRecordFeedLogRequestBean [post_id="+post_id+"]";
	}

}
