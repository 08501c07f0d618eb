/*
 * Supplies the receive-gift call's request parser, which validates and flattens the gift bean, and
 * its response parser, which reads the receive counts; each getter returns a new parser instance.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.receive_gift;

import com.beldelin.sns.channel.facebook.UrlForFacebook;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.IDomainBeanHelper;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * Function: 领取礼物 
 * 
 */
public final class FacebookReceiveGiftDomainBeanHelper implements IDomainBeanHelper {

	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new FacebookReceiveGiftParseNetRequestDomainBeanToDD();
	}

	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new FacebookReceiveGiftResponseDataToRespondBean();
	}
	
	/**
	 * 接口的特殊路径: getGameProps
	 */
	@Override
	public String getSpecialPath(Object requestBean) {
		// The path is fixed for this call; the request bean passed in is not consulted.
		return UrlForFacebook.kUrlConstant_SpecialPath_getGameProps;
	}
}
