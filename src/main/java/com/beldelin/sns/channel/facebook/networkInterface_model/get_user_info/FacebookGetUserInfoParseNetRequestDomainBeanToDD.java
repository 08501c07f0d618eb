/*
 * Turns a get-user-info request bean into its request dictionary, which is always empty because
 * this call sends no parameters.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.get_user_info;

import com.beldelin.sns.channel.facebook.sdkcommand_model.get_user_info.FacebookGetUserInfoRequestBean;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FacebookGetUserInfoParseNetRequestDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {

	private final String TAG = getClass().getSimpleName();

	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(Object requestBean) {
		// Null or any other bean type fails this check and gets an IllegalArgumentException naming
		// this class.
		if (requestBean instanceof FacebookGetUserInfoRequestBean) {
			// 该接口没有请求参数
			Map<String, String> map = new LinkedHashMap<String, String>();
			return map;
		} else {
			throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
		}
	}
	
}
