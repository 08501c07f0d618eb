/*
 * Wraps the server's receive-rate data for a gift request and turns it into JSON for the caller.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.receive_gift;

import com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.FacebookReceiveRate;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.toJSON.FacebookReceiveRateToJSON;
import com.beldelin.sns.core.channel.IRespondDataTransform;

import org.json.JSONObject;

public final class FacebookReceiveGiftRespondBean implements IRespondDataTransform {
	private FacebookReceiveRate receiveRate;
	
	public FacebookReceiveGiftRespondBean(FacebookReceiveRate receiveRate) 
	{
		this.receiveRate = receiveRate;
	}

	public FacebookReceiveRate getReceiveRate() {
		return receiveRate;
	}

	@Override
	public String toString() {
		return "FacebookReceiveGiftRespondBean [receiveRate=" + receiveRate
				+ "]";
	}

	/**
	 * Never returns null. A null receiveRate gives an empty JSON object, and otherwise the work
	 * goes to FacebookReceiveRateToJSON.
	 */
	@Override
	public JSONObject toJSON() {
		JSONObject   json = new JSONObject();
		if(receiveRate != null){
			json = new FacebookReceiveRateToJSON(receiveRate).toJSON();
		}
		return json;
	}
}
