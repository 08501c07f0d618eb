/*
 * Supplies the parsers and path for the generic graph request: its request parser adds the graph
 * path to the bean's parameters, and its response parser returns the data object as a JSON string.
 * Each getter builds a new parser.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.graph_api;

import com.beldelin.sns.channel.facebook.UrlForFacebook;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.IDomainBeanHelper;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * Function: 只要某一个接口是 GraphRequest 时使用
 * 
 */
public final class FacebookGraphAPIDomainBeanHelper implements IDomainBeanHelper {

	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new FacebookGraphAPIParseNetRequestDomainBeanToDD();
	}

	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new FacebookGraphAPIResponseDataToRespondBean();
	}
	
	/**
	 * 接口的特殊路径: main
	 */
	@Override
	public String getSpecialPath(Object requestBean) {
		// The path is fixed whatever graph path the bean carries; the bean is not read here.
		return UrlForFacebook.kUrlConstant_SpecialPath_graphAPI;
	}
}
