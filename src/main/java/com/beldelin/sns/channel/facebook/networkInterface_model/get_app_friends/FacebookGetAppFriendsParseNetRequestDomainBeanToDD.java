/*
 * Checks that the request is an app-friends request bean and returns an empty parameter map for
 * it.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.get_app_friends;

import com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.FacebookGetAppFriendsRequestBean;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FacebookGetAppFriendsParseNetRequestDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {

	private final String TAG = getClass().getSimpleName();

	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
		// Null fails instanceof as well, so it throws IllegalArgumentException just like a wrong
		// type.
		if (! (netRequestDomainBean instanceof FacebookGetAppFriendsRequestBean)) {
			throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
		}

		// No bean field is copied, so this map always stays empty.
		Map<String, String> params = new LinkedHashMap<String, String>();

		return params;
	}
}
