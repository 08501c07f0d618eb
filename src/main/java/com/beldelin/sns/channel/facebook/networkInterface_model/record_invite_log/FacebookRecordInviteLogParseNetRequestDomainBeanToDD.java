/*
 * Converts an invite-log request bean into an ordered map of two entries: friend_ids taken from
 * the bean unchanged and the invite action code as a string. A wrong bean type, null included, or
 * a null or empty friend-id string raises IllegalArgumentException before any map is built.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.record_invite_log;

import android.text.TextUtils;

import com.beldelin.sns.net_engine.global_data_cache.GlobalConstant;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FacebookRecordInviteLogParseNetRequestDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {
	private final String TAG = getClass().getSimpleName();
	
	public FacebookRecordInviteLogParseNetRequestDomainBeanToDD() {
		super();
	}

	//--- access

	@Override public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
		if (!(netRequestDomainBean instanceof FacebookRecordInviteLogRequestBean)) {
			throw new IllegalArgumentException("TAG="+TAG+", requestBean 类型不正确.");
		}
		FacebookRecordInviteLogRequestBean requestBean = (FacebookRecordInviteLogRequestBean)netRequestDomainBean;
		
		// The string is passed through as is; no splitting, trimming or format check happens here,
		// so the caller decides how ids are joined.
		String friend_ids = requestBean.getFriendIds();
		if ( TextUtils.isEmpty(friend_ids) ) {
			throw new IllegalArgumentException("TAG="+TAG+", 关键字段 friend_ids 为空.");
		}

		Map<String, String> params = new LinkedHashMap<String, String>();
		/* friend_ids */
		params.put(FacebookRecordInviteLogDatabaseFieldsConstant.RequestBean.friend_ids.name(), friend_ids);
		/* action_type 为请求类型, 不是operation */
		params.put(FacebookRecordInviteLogDatabaseFieldsConstant.RequestBean.action_type.name(), String.valueOf(GlobalConstant.ActionTypeEnum.INVIT.getCode()));
		return params;
	}

}
