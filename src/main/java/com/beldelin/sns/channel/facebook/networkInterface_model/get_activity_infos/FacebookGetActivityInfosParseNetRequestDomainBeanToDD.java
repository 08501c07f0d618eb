/*
 * Checks that the request is an activity-info request bean and turns it into an empty parameter
 * map.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.get_activity_infos;

import com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGetActivityInfosRequestBean;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FacebookGetActivityInfosParseNetRequestDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {

	private final String TAG = getClass().getSimpleName();

	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
		// A null argument also fails instanceof, so null is rejected with IllegalArgumentException
		// too.
		if (! (netRequestDomainBean instanceof FacebookGetActivityInfosRequestBean)) {
			throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
		}

		// No fields are read from the bean, so the returned map is always empty.
		Map<String, String> params = new LinkedHashMap<String, String>();

		return params;
	}
}
