/*
 * Bundles, for the get-user-info call, a request parser, a response parser and a fixed special
 * path. Each getter call builds a new parser object, so no parser state is shared between
 * requests.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.get_user_info;

import com.beldelin.sns.channel.facebook.UrlForFacebook;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.IDomainBeanHelper;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class FacebookGetUserInfoDomainBeanHelper implements IDomainBeanHelper {

	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new FacebookGetUserInfoParseNetRequestDomainBeanToDD();
	}

	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new FacebookGetUserInfoResponseDataToRespondBean();
	}
	
	/**
	 * 接口的特殊路径: getUserInfo
	 */
	@Override
	public String getSpecialPath(Object requestBean) {
		// The request bean is ignored; every request to this call gets the same path.
		return UrlForFacebook.kUrlConstant_SpecialPath_getUserInfo;
	}
}
