/*
 * Builds a full request URL from the channel's current main URL and a sub-path.
 */
package com.beldelin.sns.channel.facebook.engine_helper;

import com.beldelin.sns.core.channel.EngineHelperFactoryMethod;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces.ISpliceFullUrlByDomainBeanSpecialPath;

public class SpliceFullUrlByDomainBeanSpecialPathForFacebook implements ISpliceFullUrlByDomainBeanSpecialPath{

	@Override
	public String getFullUrlByDomainBeanSpecialPath(String specialPath) {

		// Appending "&" lets further query parameters follow. For example, with the sub-path
		// userinit the result is the main URL, then userinit, then "&".
		return new StringBuilder(EngineHelperFactoryMethod.getEngineHelper().getUrlForChannel().getMainUrl()).append(specialPath).append("&").toString();
	}

}
