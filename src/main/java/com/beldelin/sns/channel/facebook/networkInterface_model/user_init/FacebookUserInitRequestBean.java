/*
 * Immutable holder for the two inputs of the user-init call. The constructor accepts null or empty
 * values unchecked, and the request parser rejects them later when it builds the parameter map.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.user_init;

public class FacebookUserInitRequestBean {
	
	/**
	 * 游戏服务器ID
	 */
	private final String serverID;
	/**
	 * 玩家在Facebook上显示的名字
	 */
	private final String facebookName;
	
	/**
	 * 
	 * @param serverID 游戏服务器ID
	 * @param facebookName 玩家在Facebook上显示的名字
	 */
	public FacebookUserInitRequestBean(String serverID, String facebookName){
		this.serverID = serverID;
		this.facebookName = facebookName;
	}

	/**
	 * 获取关键字段: 游戏服务器ID
	 * @return 
	 */
	public String getServerID() {
		return serverID;
	}

	/**
	 * 获取关键字段: 玩家在Facebook上显示的名字
	 * @return
	 */
	public String getFacebookName() {
		return facebookName;
	}

	@Override
	public String toString() {
		return "FacebookRecordInviteLogRequestBean [serverID=" + serverID
				+ ", facebookName=" + facebookName + "]";
	}
	
	
}
