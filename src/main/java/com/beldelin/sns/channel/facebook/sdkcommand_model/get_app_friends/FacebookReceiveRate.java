/*
 * Holds the gift receive progress from the app-friends reply: how many gifts were received, how
 * many remain, and a description. All three fields are set once in the constructor, and toJSON
 * delegates to FacebookReceiveRateToJSON, building a new converter on each call.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends;

import com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.toJSON.FacebookReceiveRateToJSON;
import com.beldelin.sns.core.channel.IRespondDataTransform;

import org.json.JSONObject;

/**
 * FACEBOOK 游戏好友应答中的礼包领取信息 <BR>
 * receive_num 已领取礼包数<BR>
 * remain_receive_num 剩余领取礼包数<BR>
 * receive_rate_description 领取礼包描述<BR>
 */
public class FacebookReceiveRate implements IRespondDataTransform {

	private final int receive_num;

	private final int remain_receive_num;

	private final String receive_rate_description;

	public FacebookReceiveRate(int receive_num, int remain_receive_num,
			String receive_rate_description) {
		super();
		this.receive_num = receive_num;
		this.remain_receive_num = remain_receive_num;
		this.receive_rate_description = receive_rate_description;
	}

	public int getReceiveNum() {
		return receive_num;
	}

	public int getRemainReceiveNum() {
		return remain_receive_num;
	}

	public String getReceiveRateDescription() {
		return receive_rate_description;
	}

	/**
	 * String concatenation prints a null description as the text null rather than throwing.
	 */
	@Override
	public String toString() {
		return "FacebookReceiveRate [receive_num=" + receive_num
				+ ", remain_receive_num=" + remain_receive_num
				+ ", receive_rate_description=" + receive_rate_description
				+ "]";
	}

	@Override
	public JSONObject toJSON() {
		return new FacebookReceiveRateToJSON(this).toJSON();
	}

}
