/*
 * Parses the send-gift reply string as JSON and returns a respond bean holding the send_cooldown
 * number from its data object.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.send_gift;

import com.beldelin.sns.channel.facebook.sdkcommand_model.send_gift.FacebookSendGiftRespondBean;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import com.beldelin.sns.net_engine.toolutils.JSONTools;

import org.json.JSONObject;

public final class FacebookSendGiftResponseDataToRespondBean implements IParseNetResponseDataToNetRespondBean<FacebookSendGiftRespondBean> {
	public FacebookSendGiftResponseDataToRespondBean() {
		super();
	}

	//--- access

	@Override public FacebookSendGiftRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
		JSONObject result = new JSONObject((String)netRespondData);
    	JSONObject data = JSONTools.safeJSONObject(result, FacebookSendGiftDatabaseFieldsConstant.RespondBean.data.name());
		// optLong returns 0 when send_cooldown is absent or not numeric, so
		// {"data":{"send_cooldown":90}} gives 90 and {"data":{}} gives 0.
		long send_cooldown = data.optLong(FacebookSendGiftDatabaseFieldsConstant.RespondBean.send_cooldown.name());

		return new FacebookSendGiftRespondBean(send_cooldown);
	}

}
