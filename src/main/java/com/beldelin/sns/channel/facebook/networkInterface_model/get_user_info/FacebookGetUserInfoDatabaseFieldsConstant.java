package com.beldelin.sns.channel.facebook.networkInterface_model.get_user_info;

/**
 * Function: 数据库所有表的字段名称/类型常量
 * 
 */
public final class FacebookGetUserInfoDatabaseFieldsConstant {
	/**
	 * Holds only constants; the private constructor keeps the class from being instantiated.
	 */
	private FacebookGetUserInfoDatabaseFieldsConstant() {}
	
	/**
	 * 该枚举类用于： 请求体的字段属性.
	 */
	public enum RequestBean {
		;
	}
	
	/**
	 * 该枚举类用于： 响应体的字段属性.<br>
	 */
	public enum RespondBean {
		/**
		 * 数据体
		 */
		data,
		
		/**
		 * facebook OpenId
		 */
		facebook_id,
		
		/**
		 * facebook 名字
		 */
		facebook_name,
		
		/**
		 * 昆仑 OpenId
		 */
		beldelin_id,
		
		/**
		 * facebook profile image
		 */
		profile_image_url,
		/**
		 * Each constant's name() is used as a JSON key, so renaming one changes the key read from
		 * the response.
		 */
		;
	}
	
	
}
