/*
 * Turns a feed-log request bean into an ordered key/value map for the request: it checks the bean
 * type, requires a non-empty post id, then adds post_id, an empty friend_ids and the feed action
 * code, in that order.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.record_feed_log;

import android.text.TextUtils;

import com.beldelin.sns.net_engine.global_data_cache.GlobalConstant;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FacebookRecordFeedLogParseNetRequestDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {
	private final String TAG = getClass().getSimpleName();
	
	public FacebookRecordFeedLogParseNetRequestDomainBeanToDD() {
		super();
	}

	//--- access

	@Override public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
		// instanceof is false for null too, so a null argument also ends in
		// IllegalArgumentException rather than a cast failure.
		if (!(netRequestDomainBean instanceof FacebookRecordFeedLogRequestBean)) {
			throw new IllegalArgumentException("TAG="+TAG+", requestBean 类型不正确.");
		}
		FacebookRecordFeedLogRequestBean requestBean = (FacebookRecordFeedLogRequestBean)netRequestDomainBean;
		
		String post_id = requestBean.getPostId();
		// TextUtils.isEmpty is true for both null and "", so either one stops the request here.
		if ( TextUtils.isEmpty(post_id) ) {
			throw new IllegalArgumentException("TAG="+TAG+", 关键字段 post_id 为空.");
		}

		Map<String, String> params = new LinkedHashMap<String, String>();
		/* post_id */
		params.put(FacebookRecordFeedLogDatabaseFieldsConstant.RequestBean.post_id.name(), post_id);
		/* friend_ids */
		params.put(FacebookRecordFeedLogDatabaseFieldsConstant.RequestBean.friend_ids.name(), "");
		/* action_type 为请求类型, 不是operation */
		params.put(FacebookRecordFeedLogDatabaseFieldsConstant.RequestBean.action_type.name(), String.valueOf(GlobalConstant.ActionTypeEnum.FEED.getCode()));
		// The map always holds exactly three entries, keyed by the enum constant names.
		return params;
	}

}
