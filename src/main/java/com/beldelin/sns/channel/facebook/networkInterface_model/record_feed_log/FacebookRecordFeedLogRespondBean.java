/*
 * Carries no data; the feed-log parser returns one without reading the response.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.record_feed_log;

public class FacebookRecordFeedLogRespondBean {

	public FacebookRecordFeedLogRespondBean() {
		super();
	}
	
}
