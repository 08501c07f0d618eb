/*
 * Runs a Graph API request synchronously through the shared network engine. A non-null respond
 * bean goes to onSdkSuccess. A null result sends the error bean that was handed to the engine to
 * onSdkFailure.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.graph_api;

import com.beldelin.sns.channel.graph_api.BeldelinSNSGraphRequestBean;
import com.beldelin.sns.channel.graph_api.BeldelinSNSGraphRespondBean;
import com.beldelin.sns.core.channel.PublisherHandleStrategy;
import com.beldelin.sns.net_engine.my_network_engine.SimpleNetworkEngineSingleton;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;

public class FacebookGraphAPIHandleStrategy extends PublisherHandleStrategy<BeldelinSNSGraphRequestBean, BeldelinSNSGraphRespondBean>{
	
	/**
	 * The simple class name serves as the tag passed with every failure report.
	 */
	private final String TAG=getClass().getSimpleName();

	@Override
	public void run() {
		BeldelinSNSErrorBean errorBeanOUT=new BeldelinSNSErrorBean();
		BeldelinSNSGraphRespondBean respondBean = SimpleNetworkEngineSingleton.getInstance.synchronousRequestDomainBean(requestBean,errorBeanOUT);
		if (respondBean==null) {
			onSdkFailure(TAG, errorBeanOUT);
		} else {
			onSdkSuccess(respondBean);
		}
	}
}
