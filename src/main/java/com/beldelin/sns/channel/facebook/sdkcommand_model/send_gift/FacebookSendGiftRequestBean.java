/*
 * Holds the activity that hosts the Facebook requests dialog and the list of recipient ids. The
 * list reference is kept exactly as passed in. Checks for an empty list or more than 20 recipients
 * are made by the send-gift strategy, not here.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.send_gift;

import android.app.Activity;

import java.util.List;

/**
 * 执行Facebook发送礼物的插件相关数据类
 */
public final class FacebookSendGiftRequestBean{
	/**Facebook发送礼物的接收者Id*/
	private final List<String> friendsToSend;
	/**对应的Activity,Facebook发送礼物需要*/
	private final Activity activity;
	
	public FacebookSendGiftRequestBean(Activity activity,final List<String> friendsToSend)
	{
		this.activity = activity;
		this.friendsToSend = friendsToSend;
	}

	public Activity getActivity() {
		return activity;
	}
	
	public List<String> getFriendsToSend() {
		return friendsToSend;
	}

	@Override
	public String toString() {
		return "FacebookSendGiftRequestBean [activity=" + activity
				+ ", friendsToSend=" + friendsToSend + "]";
	}
	
}
