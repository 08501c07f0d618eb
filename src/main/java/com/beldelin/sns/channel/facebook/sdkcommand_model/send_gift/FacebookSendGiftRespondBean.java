/*
 * Carries the send cooldown from the game server's reply to a gift send. It produces JSON for the
 * caller by handing itself to FacebookSendGiftRespondBeanToJSON.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.send_gift;

import com.beldelin.sns.channel.facebook.sdkcommand_model.send_gift.toJSON.FacebookSendGiftRespondBeanToJSON;
import com.beldelin.sns.core.channel.IRespondDataTransform;

import org.json.JSONObject;

/**
 * Facebook发送礼物请求后的SDK返回结果数据类
 */
public final class FacebookSendGiftRespondBean implements IRespondDataTransform{

	/**
	 * The cooldown is stored unchanged, with no range check, so zero or negative values pass
	 * straight through.
	 */
	public FacebookSendGiftRespondBean(long send_cooldown) {
		super();
		this.send_cooldown = send_cooldown;
	}

	public long getSendCooldown() {
		return send_cooldown;
	}

	private long send_cooldown;

	
	@Override
	public String toString() {
		return "FacebookSendGiftRespondBean [send_cooldown="
				+ send_cooldown + "]";
	}

	@Override
	public JSONObject toJSON() {
		return new FacebookSendGiftRespondBeanToJSON(this).toJSON();
	}
	
}
