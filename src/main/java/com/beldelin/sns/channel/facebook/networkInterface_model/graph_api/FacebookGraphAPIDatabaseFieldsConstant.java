package com.beldelin.sns.channel.facebook.networkInterface_model.graph_api;

/**
 * Function: 数据库所有表的字段名称/类型常量
 * 
 */
public final class FacebookGraphAPIDatabaseFieldsConstant {
	private FacebookGraphAPIDatabaseFieldsConstant() {}
	
	/**
	 * 该枚举类用于： 请求体的字段属性.
	 */
	public enum RequestBean {
		/**
		 * 值为 graphPath
		 */
		method,
		/**
		 * The name() of method is the parameter key that carries graphPath.
		 */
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
