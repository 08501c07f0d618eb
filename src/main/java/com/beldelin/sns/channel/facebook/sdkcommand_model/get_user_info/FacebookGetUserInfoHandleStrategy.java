/*
 * Runs the user-info command with a blocking request through the shared network engine. A non-null
 * respond bean is reported as success; otherwise the error bean is reported as failure.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_user_info;

import com.beldelin.sns.core.channel.PublisherHandleStrategy;
import com.beldelin.sns.net_engine.my_network_engine.SimpleNetworkEngineSingleton;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;

public class FacebookGetUserInfoHandleStrategy extends PublisherHandleStrategy<FacebookGetUserInfoRequestBean, FacebookGetUserInfoRespondBean>{
	
	private final String TAG=getClass().getSimpleName();

	@Override
	public void run() {
		BeldelinSNSErrorBean errorBeanOUT=new BeldelinSNSErrorBean();
		// This blocks the calling thread. A null result is the only failure signal, and the error
		// bean passed in here is the one reported.
		FacebookGetUserInfoRespondBean respondBean = SimpleNetworkEngineSingleton.getInstance.synchronousRequestDomainBean(requestBean, errorBeanOUT);
		if (respondBean==null) {
			onSdkFailure(TAG, errorBeanOUT);
		} else {
			onSdkSuccess(respondBean);
		}
	}
}
