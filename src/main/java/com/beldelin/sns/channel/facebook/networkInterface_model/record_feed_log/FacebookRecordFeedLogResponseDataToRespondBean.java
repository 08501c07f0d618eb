/*
 * Produces the feed-log result without inspecting the server's reply: whatever object is passed
 * in, including null, the method returns a new empty respond bean, and no step in it throws.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.record_feed_log;

import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class FacebookRecordFeedLogResponseDataToRespondBean implements IParseNetResponseDataToNetRespondBean<FacebookRecordFeedLogRespondBean> {
	public FacebookRecordFeedLogResponseDataToRespondBean() {
		super();
	}

	//--- access

	@Override public FacebookRecordFeedLogRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {

		return new FacebookRecordFeedLogRespondBean();
	}

}
