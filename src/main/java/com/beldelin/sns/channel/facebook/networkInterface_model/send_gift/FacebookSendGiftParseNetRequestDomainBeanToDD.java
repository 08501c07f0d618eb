/*
 * Builds the send-gift request map from the sdk-command send-gift bean: it joins the friend ids
 * into one comma-terminated string and adds the send action code.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.send_gift;

import com.beldelin.sns.channel.facebook.sdkcommand_model.send_gift.FacebookSendGiftRequestBean;
import com.beldelin.sns.net_engine.global_data_cache.GlobalConstant;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FacebookSendGiftParseNetRequestDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {
	private final String TAG = getClass().getSimpleName();
	
	public FacebookSendGiftParseNetRequestDomainBeanToDD() {
		super();
	}

	//--- access

	@Override public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
		if (!(netRequestDomainBean instanceof FacebookSendGiftRequestBean)) {
			throw new IllegalArgumentException("TAG="+TAG+", requestBean 类型不正确.");
		}
		FacebookSendGiftRequestBean requestBean = (FacebookSendGiftRequestBean)netRequestDomainBean;

		// Insertion order is kept, so friend_ids precedes action_type.
		Map<String, String> params = new LinkedHashMap<String, String>();
		/* friend_ids */
		StringBuffer friend_ids = new StringBuffer();
		for (String friendId : requestBean.getFriendsToSend()) {
			friend_ids.append(friendId+",");
		}
		
		params.put(FacebookSendGiftDatabaseFieldsConstant.RequestBean.friend_ids.name(), friend_ids.toString());
		/* action_type 为请求类型, 不是operation */
		params.put(FacebookSendGiftDatabaseFieldsConstant.RequestBean.action_type.name(), String.valueOf(GlobalConstant.ActionTypeEnum.SEND.getCode()));
		return params;
	}

}
