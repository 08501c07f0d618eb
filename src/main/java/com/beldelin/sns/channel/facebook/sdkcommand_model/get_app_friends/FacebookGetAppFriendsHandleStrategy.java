/*
 * Runs the app-friends request through the shared network engine and reports the outcome. A null
 * response sends the filled error bean to onSdkFailure, and any other response goes to
 * onSdkSuccess.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends;

import com.beldelin.sns.core.channel.PublisherHandleStrategy;
import com.beldelin.sns.net_engine.my_network_engine.SimpleNetworkEngineSingleton;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;

/**
 * 获取游戏好友的 操作策略类 <BR>
 */
public class FacebookGetAppFriendsHandleStrategy
		extends
		PublisherHandleStrategy<FacebookGetAppFriendsRequestBean, FacebookGetAppFriendsRespondBean> {
	// 预定义 log tag切片
	private final String TAG = getClass().getSimpleName();

	@Override
	public void run() {
		BeldelinSNSErrorBean errorBeanOUT = new BeldelinSNSErrorBean();
		// The engine receives the empty error bean as an out parameter, and its result is cast, so
		// a reply of any other type throws ClassCastException.
		FacebookGetAppFriendsRespondBean respondBean = (FacebookGetAppFriendsRespondBean) SimpleNetworkEngineSingleton
				.getInstance.synchronousRequestDomainBean(requestBean,
						errorBeanOUT);
		if (respondBean == null) {
			onSdkFailure(TAG, errorBeanOUT);
		} else {
			onSdkSuccess(respondBean);
		}
	}

}
