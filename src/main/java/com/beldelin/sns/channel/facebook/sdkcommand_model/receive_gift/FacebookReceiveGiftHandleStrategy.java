/*
 * Sends a gift-receive request to the server and reports the response to the caller. A null
 * response counts as failure and reports the error bean the engine was given.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.receive_gift;

import com.beldelin.sns.core.channel.PublisherHandleStrategy;
import com.beldelin.sns.net_engine.my_network_engine.SimpleNetworkEngineSingleton;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;

public class FacebookReceiveGiftHandleStrategy extends PublisherHandleStrategy<FacebookReceiveGiftRequestBean, FacebookReceiveGiftRespondBean> {

	private final String TAG = this.getClass().getSimpleName();
	
	@Override
	public void run() {
		BeldelinSNSErrorBean   errorBeanOUT = new BeldelinSNSErrorBean();
		// This is a blocking call, so run waits on the calling thread until the response or error
		// arrives.
		FacebookReceiveGiftRespondBean    netWorkRespondBean = (FacebookReceiveGiftRespondBean) SimpleNetworkEngineSingleton.getInstance
				.synchronousRequestDomainBean(requestBean, errorBeanOUT);
		if(netWorkRespondBean == null){
			onSdkFailure(TAG, errorBeanOUT);
		}else{
			onSdkSuccess(netWorkRespondBean);
		}
	}
}
