/*
 * Supplies the Facebook channel's base server URL, picked per call by the SDK debug flag, plus the
 * sub-path constants that are appended to it. The base URLs end in "act=index.", so a sub-path
 * such as userinit completes the act value.
 */
package com.beldelin.sns.channel.facebook;

import com.beldelin.sns.core.BeldelinSNS;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.IUrlForChannel;

public final class UrlForFacebook implements IUrlForChannel{

	
	@Override
	public String getMainUrl() {
		// The flag is read on every call rather than cached, so switching debug mode takes effect
		// on the next URL built.
		if (BeldelinSNS.getInstance.isDebugModel()) {
			return debugMainUrl;
		}
		return mainUrl;
	}

	/**
	 * 开发环境的地址
	 */
	private static final String debugMainUrl = "https://t-api.sns-service.example/index.php?act=index.";
	/**
	 * 正式服务器的地址.
	 */
	private static final String mainUrl = "https://api.sns-service.example/index.php?act=index.";
	
	/*
          ------------------------------------
                           子路径定义
          ------------------------------------
	 */
	
	/**
	 * graphAPI
	 */
	public static final String kUrlConstant_SpecialPath_graphAPI = "main";

	
	//新增游戏用户信息
	public static final String kUrlConstant_SpecialPath_userinit = "userinit";
		
	//获取用户信息
	public static final String kUrlConstant_SpecialPath_getUserInfo = "getUserInfo";

	//获取游戏好友
	public static final String kUrlConstant_SpecialPath_getAppFriends= "getAppFriends";

	//记录活动日志
	public static final String kUrlConstant_SpecialPath_setActivtyLogs = "setActivtyLogs";
	
	//上传图片
	public static final String kUrlConstant_SpecialPath_uploadImg = "uploadImg";

	//获取游戏道具
	public static final String kUrlConstant_SpecialPath_getGameProps = "getGameProps";
	
	//邀请好友赠送好友时需要的数据,
	public static final String kUrlConstant_SpecialPath_getInviteInfo = "getInviteInfo";
	
}
