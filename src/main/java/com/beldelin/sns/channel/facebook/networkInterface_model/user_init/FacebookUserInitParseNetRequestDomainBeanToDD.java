/*
 * Turns a user-init request bean into the string parameter map sent to the server. It checks the
 * bean's type and both required fields first, and throws IllegalArgumentException on the first
 * problem found.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.user_init;

import android.text.TextUtils;

import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FacebookUserInitParseNetRequestDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {
	
	private final String TAG = getClass().getSimpleName();

	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
		// instanceof is also false for null, so a null bean is rejected here instead of failing
		// later with a NullPointerException.
		if(!(netRequestDomainBean instanceof FacebookUserInitRequestBean)){
			throw new IllegalArgumentException("TAG="+TAG+", requestBean 类型不正确.");
		}
		FacebookUserInitRequestBean requestBean = (FacebookUserInitRequestBean)netRequestDomainBean;
		
		final String serverID = requestBean.getServerID();
		// TextUtils.isEmpty treats both null and "" as empty. serverID is checked before
		// facebookName, so when both are missing the error names serverID.
		if(TextUtils.isEmpty(serverID)){
			throw new IllegalArgumentException("TAG="+TAG+", 关键字段 serverID 为空.");
		}
		
		final String facebookName = requestBean.getFacebookName();
		if(TextUtils.isEmpty(facebookName)){
			throw new IllegalArgumentException("TAG="+TAG+", 关键字段 facebookName 为空.");
		}
		
		// LinkedHashMap keeps insertion order, so the parameters come out as server_id then
		// facebook_name, keyed by the enum constant names.
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put(FacebookUserInitDatabaseFieldsConstant.RequestBean.server_id.name(), serverID);
		params.put(FacebookUserInitDatabaseFieldsConstant.RequestBean.facebook_name.name(), facebookName);
		
		return params;
	}

}
