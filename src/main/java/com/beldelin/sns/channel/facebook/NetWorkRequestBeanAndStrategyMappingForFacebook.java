/*
 * Registers which domain bean helper class handles each Facebook request bean class, keyed and
 * valued by fully qualified class name. The constructor fills the inherited kvMapping and has no
 * other logic. Eight entries cover SDK command requests and one covers the shared graph API
 * request bean. Five request classes here (activity infos, receive gift, app friends, send gift,
 * user info) are also keys in the SDK command mapping, which pairs them with handle strategies. So
 * the same bean class has a helper in this table and a strategy in that one. User init and the
 * invite and feed log requests appear only here.
 */
package com.beldelin.sns.channel.facebook;

import com.beldelin.sns.channel.facebook.networkInterface_model.get_activity_infos.FacebookGetActivityInfosDomainBeanHelper;
import com.beldelin.sns.channel.facebook.networkInterface_model.get_app_friends.FacebookGetAppFriendsDomainBeanHelper;
import com.beldelin.sns.channel.facebook.networkInterface_model.get_user_info.FacebookGetUserInfoDomainBeanHelper;
import com.beldelin.sns.channel.facebook.networkInterface_model.graph_api.FacebookGraphAPIDomainBeanHelper;
import com.beldelin.sns.channel.facebook.networkInterface_model.receive_gift.FacebookReceiveGiftDomainBeanHelper;
import com.beldelin.sns.channel.facebook.networkInterface_model.record_feed_log.FacebookRecordFeedLogDomainBeanHelper;
import com.beldelin.sns.channel.facebook.networkInterface_model.record_feed_log.FacebookRecordFeedLogRequestBean;
import com.beldelin.sns.channel.facebook.networkInterface_model.record_invite_log.FacebookRecordInviteLogDomainBeanHelper;
import com.beldelin.sns.channel.facebook.networkInterface_model.record_invite_log.FacebookRecordInviteLogRequestBean;
import com.beldelin.sns.channel.facebook.networkInterface_model.send_gift.FacebookSendGiftDomainBeanHelper;
import com.beldelin.sns.channel.facebook.networkInterface_model.user_init.FacebookUserInitDomainBeanHelper;
import com.beldelin.sns.channel.facebook.networkInterface_model.user_init.FacebookUserInitRequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGetActivityInfosRequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.FacebookGetAppFriendsRequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_user_info.FacebookGetUserInfoRequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.receive_gift.FacebookReceiveGiftRequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.send_gift.FacebookSendGiftRequestBean;
import com.beldelin.sns.channel.graph_api.BeldelinSNSGraphRequestBean;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.AbstractRequestBeanAndStrategyBeanMapping;

/**
 * Declared final, so the table can be changed only by editing this constructor, not by a subclass
 * adding or overriding entries.
 */
public final class NetWorkRequestBeanAndStrategyMappingForFacebook extends AbstractRequestBeanAndStrategyBeanMapping{
	/**
	 * All nine keys are distinct classes, so the order of the put calls does not decide any entry.
	 * A new request type needs a put here with its helper's class name. If the bean also runs as
	 * an SDK command, it needs a matching put in the strategy mapping.
	 */
	public NetWorkRequestBeanAndStrategyMappingForFacebook() {
		/*beldelinSNS_sdkCommand*/
		//user_init
		kvMapping.put(FacebookUserInitRequestBean.class.getName(),FacebookUserInitDomainBeanHelper.class.getName());
		//record_invite_log
		kvMapping.put(FacebookRecordInviteLogRequestBean.class.getName(),FacebookRecordInviteLogDomainBeanHelper.class.getName());
		//record_feed_log
		kvMapping.put(FacebookRecordFeedLogRequestBean.class.getName(),FacebookRecordFeedLogDomainBeanHelper.class.getName());
		//get_activity_infos
		kvMapping.put(FacebookGetActivityInfosRequestBean.class.getName(),FacebookGetActivityInfosDomainBeanHelper.class.getName());
		//receive_gift
		kvMapping.put(FacebookReceiveGiftRequestBean.class.getName(), FacebookReceiveGiftDomainBeanHelper.class.getName());
		//get_app_friends
		kvMapping.put(FacebookGetAppFriendsRequestBean.class.getName(), FacebookGetAppFriendsDomainBeanHelper.class.getName());
		//send_gift
		kvMapping.put(FacebookSendGiftRequestBean.class.getName(), FacebookSendGiftDomainBeanHelper.class.getName());
		//"getUserInfo"
		kvMapping.put(FacebookGetUserInfoRequestBean.class.getName(), FacebookGetUserInfoDomainBeanHelper.class.getName());
		
		/*beldelinSNS_graphAPI*/
		kvMapping.put(BeldelinSNSGraphRequestBean.class.getName(), FacebookGraphAPIDomainBeanHelper.class.getName());
		
	}
	
}
