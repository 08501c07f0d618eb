/*
 * Carries no data and only gives the user-info command its request type.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_user_info;

public final class FacebookGetUserInfoRequestBean {
	
}
