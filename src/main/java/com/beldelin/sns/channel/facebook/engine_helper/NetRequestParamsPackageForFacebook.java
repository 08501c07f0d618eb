/*
 * Wraps the domain parameter map into the HTTP client's RequestParams for sending.
 */
package com.beldelin.sns.channel.facebook.engine_helper;

import com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces.INetRequestParamsPackage;
import com.loopj.android.http.RequestParams;

import java.util.Map;

public class NetRequestParamsPackageForFacebook implements INetRequestParamsPackage{

	@Override
	public Object packageNetRequestParams(String httpRequestMethod,
			Map<String, String> domainDataDictionary) {
		// httpRequestMethod is ignored. A null or empty map yields an empty RequestParams, so
		// callers never get null.
		return domainDataDictionary!=null&&domainDataDictionary.size()>0?new RequestParams(domainDataDictionary):new RequestParams();
	}

}
