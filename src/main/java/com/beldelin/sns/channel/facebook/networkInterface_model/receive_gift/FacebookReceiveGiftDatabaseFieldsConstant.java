/*
 * Field names for the receive-gift call; each RequestBean constant's name is used verbatim as a
 * key in the request dictionary.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.receive_gift;

/**
 * Function: 数据库所有表的字段名称/类型常量
 * 
 */
public final class FacebookReceiveGiftDatabaseFieldsConstant {
	private FacebookReceiveGiftDatabaseFieldsConstant() {}
	
	/**
	 * 该枚举类用于： 请求体的字段属性.
	 */
	public enum RequestBean {
		key_id,
		
		action_type,
		
		server_id,
		
		role_id,
		;
	}
	
	/**
	 * 该枚举类用于： 响应体的字段属性.<br>
	 */
	public enum RespondBean {
		data,
		;
	}
}
