/*
 * Builds the channel's base URL from the platform location, or from the debug entry in debug mode.
 * Also holds the action names used for each server call.
 */
package com.beldelin.sns.channel.facebookCenter;

import com.beldelin.platform.android.Beldelin;
import com.beldelin.sns.core.BeldelinSNS;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.IUrlForChannel;

/**
 * 这里定义 Facebook 相关的网络URL常量
 */
public final class UrlForFacebookCenter implements IUrlForChannel {

	@Override
	public String getMainUrl() {

		// 调试模式下就用测试地址
		String location = Beldelin.getLocation();
		
		// Debug mode overrides whatever location the platform reports.
		if (BeldelinSNS.getInstance.isDebugModel()) {
			location = "debug";
		}

		return "https://" + LoctionEnum.getHostByLocation(location) + "/?act=index.";
	}

	/**
	 * 登录服务URL
	 */
	public final static String initServiceUrl = "user_login";
	/**
	 * 获取消息列表URL
	 */
	public final static String getMessageListUrl = "get_msg_list";
	/**
	 * 获取最新消息数量URL
	 */
	public final static String getNewMessgeUrl = "get_no_read";
	
	/**
	 * 获取app好友URL
	 */
	public final static String getPresentListUrl = "get_app_friends";

	/**
	 * 赠送道具记录URL
	 */
	public final static String presentGiftUrl = "set_propslog";
	
	/**
	 * 	领取道具
	 */
	public final static String receiveItemUrl = "get_game_props";
	
	/**
	 * 粉丝页跳转URL
	 */
	public final static String fbFansPageUrl = "jump_fanspage";
	
	/**
	 * 	获得Facebook好友列表
	 */
	public final static String getFbFriendListUrl = "get_all_friends";
	
	/**
	 * 	获取分享信息
	 */
	public final static String getFeedInfoUrl = "get_feed_info";
	
	/**
	 * 	上传Fb分享日志
	 */
	public final static String uploadFbShareLogUrl = "feed_log";
}
