/*
 * Runs the get-activity-infos command by sending the request bean through the network engine
 * synchronously, which blocks the calling thread. It then reports the outcome to the base
 * strategy's success or failure callback.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos;

import com.beldelin.sns.core.channel.PublisherHandleStrategy;
import com.beldelin.sns.net_engine.my_network_engine.SimpleNetworkEngineSingleton;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;

public class FacebookGetActivityInfosHandleStrategy extends PublisherHandleStrategy<FacebookGetActivityInfosRequestBean, FacebookGetActivityInfosRespondBean>{
	
	private final String TAG = getClass().getSimpleName();

	@Override
	public void run() {
		BeldelinSNSErrorBean errorBeanOUT = new BeldelinSNSErrorBean();
		FacebookGetActivityInfosRespondBean respondBean = (FacebookGetActivityInfosRespondBean) SimpleNetworkEngineSingleton.getInstance.synchronousRequestDomainBean(requestBean, errorBeanOUT);
		
		// A null result is treated as failure, and the error bean handed to the engine as an
		// out-parameter is forwarded with this class's tag.
		if(respondBean == null){
			onSdkFailure(TAG, errorBeanOUT);
		}else{
			onSdkSuccess(respondBean);
		}
	}
	
}
