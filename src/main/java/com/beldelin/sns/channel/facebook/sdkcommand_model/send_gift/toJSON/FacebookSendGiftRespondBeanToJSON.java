/*
 * Turns a send-gift result into a JSON object with one field. The field's key is the name of the
 * send_cooldown constant in FacebookSendGiftDatabaseFieldsConstant.RespondBean.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.send_gift.toJSON;

import com.beldelin.sns.channel.facebook.networkInterface_model.send_gift.FacebookSendGiftDatabaseFieldsConstant;
import com.beldelin.sns.channel.facebook.sdkcommand_model.send_gift.FacebookSendGiftRespondBean;
import com.beldelin.sns.core.channel.AbstractRespondDataTransform;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Facebook发送礼物数据类相关的JSON对象转换类
 *
 */
public class FacebookSendGiftRespondBeanToJSON extends AbstractRespondDataTransform<FacebookSendGiftRespondBean>{

	public FacebookSendGiftRespondBeanToJSON(FacebookSendGiftRespondBean respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() 
	{
		JSONObject rootJsonObject = new JSONObject();
		
		// A JSONException is caught and ignored, so on failure the caller gets an empty object
		// instead of an exception.
		try {
			rootJsonObject.put(FacebookSendGiftDatabaseFieldsConstant.RespondBean.send_cooldown.name(), respondBean.getSendCooldown());
		} catch (JSONException e) {}

		return rootJsonObject;
	}
	
}
