/*
 * Connects the activity-info call to the network engine by supplying the URL path and two strategy
 * objects: one turns the request bean into parameters, the other parses the response. Each getter
 * builds a new strategy object, so no state is shared between requests.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.get_activity_infos;

import com.beldelin.sns.channel.facebook.UrlForFacebook;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.IDomainBeanHelper;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class FacebookGetActivityInfosDomainBeanHelper implements IDomainBeanHelper {

	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new FacebookGetActivityInfosParseNetRequestDomainBeanToDD();
	}

	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new FacebookGetActivityInfosResponseDataToRespondBean();
	}

	@Override
	public String getSpecialPath(Object netRequestDomainBean) {
		// The request bean is not inspected, so every request gets the same path constant.
		return UrlForFacebook.kUrlConstant_SpecialPath_getInviteInfo;
	}
}
