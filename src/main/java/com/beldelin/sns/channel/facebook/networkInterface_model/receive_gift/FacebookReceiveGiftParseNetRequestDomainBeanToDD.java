/*
 * Validates a receive-gift request bean and flattens it into a four-entry string dictionary keyed
 * by the RequestBean constant names.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.receive_gift;

import android.text.TextUtils;

import com.beldelin.sns.channel.facebook.networkInterface_model.receive_gift.FacebookReceiveGiftDatabaseFieldsConstant.RequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.receive_gift.FacebookReceiveGiftRequestBean;
import com.beldelin.sns.net_engine.global_data_cache.GlobalConstant;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FacebookReceiveGiftParseNetRequestDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {

	private final String TAG = getClass().getSimpleName();

	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(Object requestBean) {
		if (requestBean instanceof FacebookReceiveGiftRequestBean) {
			FacebookReceiveGiftRequestBean request = (FacebookReceiveGiftRequestBean) requestBean;
			
			String key_id = request.getKeyId();
			// key_id and server_id must be non-null and non-empty, and the action type non-null;
			// all checks finish before the map is built, so a bad bean never yields a partial map.
			if (TextUtils.isEmpty(key_id)) {
				throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段 key_id 为空.");
			}
			String server_id = request.getServerId();
			if (TextUtils.isEmpty(server_id)) {
				throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段 server_id 为空.");
			}
			GlobalConstant.ActionTypeEnum actionTypeEnum = request.getActionTypeEnum();
			if (actionTypeEnum == null) {
				throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段 actionTypeEnum 为空.");
			}
			
			// LinkedHashMap keeps insertion order key_id, server_id, role_id, action_type, which
			// differs from the enum's declaration order.
			Map<String, String> map = new LinkedHashMap<String, String>();
			map.put(RequestBean.key_id.name(), key_id);
			map.put(RequestBean.server_id.name(), server_id);
			// role_id is not checked, so a null role id is stored as a null value, which
			// LinkedHashMap accepts.
			map.put(RequestBean.role_id.name(), request.getRoleId());
			// The action type is sent as its numeric code in decimal text, so a code of 2 becomes
			// "2".
			map.put(RequestBean.action_type.name(), actionTypeEnum.getCode() + "");
			
			return map;
		} else {
			throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
		}
	}
	
}
