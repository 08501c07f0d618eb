/*
 * Bundles the user-init network call for the network engine through three pieces: a
 * request-to-parameter-map parser, a response parser, and the endpoint path. Each getter call
 * creates a new parser instance.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.user_init;

import com.beldelin.sns.channel.facebook.UrlForFacebook;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.IDomainBeanHelper;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class FacebookUserInitDomainBeanHelper implements IDomainBeanHelper {
	
	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new FacebookUserInitParseNetRequestDomainBeanToDD();
	}

	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new FacebookUserInitResponseDataToRespondBean();
	}

	@Override
	public String getSpecialPath(Object netRequestDomainBean) {
		// The path is fixed and the request bean argument is ignored, so every user-init request
		// goes to the same path.
		return UrlForFacebook.kUrlConstant_SpecialPath_userinit;
	}
}
