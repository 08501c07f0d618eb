/*
 * Builds the parameter dictionary for a generic graph request from the bean's own parameters plus
 * its graph path.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.graph_api;

import android.text.TextUtils;

import com.beldelin.sns.channel.facebook.networkInterface_model.graph_api.FacebookGraphAPIDatabaseFieldsConstant.RequestBean;
import com.beldelin.sns.channel.graph_api.BeldelinSNSGraphRequestBean;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.Map;

public final class FacebookGraphAPIParseNetRequestDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {

	private final String TAG = getClass().getSimpleName();

	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(Object requestBean) {
		if (requestBean instanceof BeldelinSNSGraphRequestBean) {
			BeldelinSNSGraphRequestBean request = (BeldelinSNSGraphRequestBean) requestBean;
			
			String graphPath = request.getGraphPath();
			// TextUtils.isEmpty rejects both a null and an empty graph path, and this check runs
			// before any parameter is written.
			if (TextUtils.isEmpty(graphPath)) {
				throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段 graphPath 为空.");
			}
			Map<String, String> map = request.getParameters();
			// The graph path is put under the key method, which is the enum constant's name, so
			// renaming that constant changes the key sent.
			request.getParameters().put(RequestBean.method.name(), graphPath);
			return map;
		} else {
			throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
		}
	}

}
