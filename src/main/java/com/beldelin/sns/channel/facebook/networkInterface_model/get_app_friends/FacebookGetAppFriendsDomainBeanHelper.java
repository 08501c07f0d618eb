/*
 * Connects the app-friends call to the network engine. One getter returns a new converter that
 * turns the request bean into parameters, another returns a new parser for the response, and
 * getSpecialPath supplies the URL path.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.get_app_friends;

import com.beldelin.sns.channel.facebook.UrlForFacebook;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.IDomainBeanHelper;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class FacebookGetAppFriendsDomainBeanHelper implements IDomainBeanHelper {

	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new FacebookGetAppFriendsParseNetRequestDomainBeanToDD();
	}

	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new FacebookGetAppFriendsResponseDataToRespondBean();
	}

	@Override
	public String getSpecialPath(Object netRequestDomainBean) {
		// The path does not depend on the request bean, so every request gets this constant.
		return UrlForFacebook.kUrlConstant_SpecialPath_getAppFriends;
	}
}
