/*
 * Parses a graph-request JSON response and hands back the nested data object, re-serialized as a
 * string, in a BeldelinSNSGraphRespondBean.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.graph_api;

import com.beldelin.sns.channel.facebook.networkInterface_model.get_user_info.FacebookGetUserInfoDatabaseFieldsConstant;
import com.beldelin.sns.channel.graph_api.BeldelinSNSGraphRespondBean;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import com.beldelin.sns.net_engine.toolutils.JSONTools;

import org.json.JSONObject;

public final class FacebookGraphAPIResponseDataToRespondBean implements IParseNetResponseDataToNetRespondBean<BeldelinSNSGraphRespondBean> {

	@Override
	public BeldelinSNSGraphRespondBean parseNetResponseDataToNetRespondBean(Object respondData) throws Exception {
		// respondData must be a String holding a JSON object.
		JSONObject jsonObject = new JSONObject((String)respondData);
		
		// The key comes from the get-user-info constants; its name is data, the same as this
		// package's own RespondBean.data.
		JSONObject data = JSONTools.safeJSONObject(jsonObject, FacebookGetUserInfoDatabaseFieldsConstant.RespondBean.data.name());

		return new BeldelinSNSGraphRespondBean(data.toString());
	}

}
