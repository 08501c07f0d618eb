/*
 * Connects the send-gift request to the network engine's helper interface, creating a new
 * converter and parser on each call.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.send_gift;

import com.beldelin.sns.channel.facebook.UrlForFacebook;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.IDomainBeanHelper;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class FacebookSendGiftDomainBeanHelper implements IDomainBeanHelper {
	public FacebookSendGiftDomainBeanHelper() {
		super();
	}

	//--- access

	@Override public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new FacebookSendGiftParseNetRequestDomainBeanToDD();
	}

	@Override public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new FacebookSendGiftResponseDataToRespondBean();
	}

	/**
	 * The request bean is not consulted, and the path is the same activity-log constant used by
	 * the feed and invite helpers, so among these three requests only the map entries differ,
	 * chiefly action_type.
	 */
	@Override public String getSpecialPath(Object netRequestDomainBean) {
		return UrlForFacebook.kUrlConstant_SpecialPath_setActivtyLogs;
	}

}
