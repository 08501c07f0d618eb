/*
 * Parses the user-init reply JSON. Instead of filling the returned bean, it writes the invite
 * dialog title and message into the shared Facebook SDK parameters and returns an empty bean.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.user_init;

import com.beldelin.sns.channel.facebook.FacebookSdkParams;
import com.beldelin.sns.core.BeldelinSNS;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import com.beldelin.sns.net_engine.toolutils.JSONTools;

import org.json.JSONObject;

public final class FacebookUserInitResponseDataToRespondBean implements IParseNetResponseDataToNetRespondBean<FacebookUserInitRespondBean> {

	@Override
	public FacebookUserInitRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {

		// The raw data must be a String holding a JSON object; otherwise a ClassCastException or
		// JSONException propagates to the caller.
		JSONObject ret_data = new JSONObject((String)netRespondData);
		
		// The invite dialog texts are stored in the SDK params instead of the respond bean
		JSONObject _data = JSONTools.safeJSONObject(ret_data, FacebookUserInitDatabaseFieldsConstant.RespondBean.data.name());
		// optString falls back to "", so a missing title or message overwrites any earlier value
		// with an empty string.
		BeldelinSNS.getInstance.<FacebookSdkParams>getSdkParams().setInviteDialogTitle(_data.optString(FacebookUserInitDatabaseFieldsConstant.RespondBean.invite_dialog_title.name(), ""));
		BeldelinSNS.getInstance.<FacebookSdkParams>getSdkParams().setInviteDialogMessage(_data.optString(FacebookUserInitDatabaseFieldsConstant.RespondBean.invite_dialog_message.name(), ""));

		return new FacebookUserInitRespondBean();
	}
	
}
