/*
 * Serves as the feed-log entry for the network engine's helper interface: each getter builds a
 * fresh request converter or response parser, and the path getter returns a fixed constant
 * whatever request bean it is given.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.record_feed_log;

import com.beldelin.sns.channel.facebook.UrlForFacebook;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.IDomainBeanHelper;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class FacebookRecordFeedLogDomainBeanHelper implements IDomainBeanHelper {
	public FacebookRecordFeedLogDomainBeanHelper() {
		super();
	}

	//--- access

	@Override public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new FacebookRecordFeedLogParseNetRequestDomainBeanToDD();
	}

	@Override public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new FacebookRecordFeedLogResponseDataToRespondBean();
	}

	/**
	 * The argument is ignored; the feed, invite and gift helpers all return this same path
	 * constant.
	 */
	@Override public String getSpecialPath(Object netRequestDomainBean) {
		return UrlForFacebook.kUrlConstant_SpecialPath_setActivtyLogs;
	}

}
