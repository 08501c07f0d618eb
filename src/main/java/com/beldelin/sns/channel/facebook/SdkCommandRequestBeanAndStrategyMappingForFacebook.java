/*
 * Registers which handle strategy class processes each Facebook SDK command request bean, keyed
 * and valued by fully qualified class name. The constructor fills the inherited kvMapping, as the
 * network helper mapping does, and the two tables share several request bean classes as keys.
 * Invitable friends, invite friends and publish feed have a strategy here but no network helper
 * entry. The shared graph API request bean is paired with the Facebook graph API strategy.
 */
package com.beldelin.sns.channel.facebook;

import com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGetActivityInfosHandleStrategy;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGetActivityInfosRequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.FacebookGetAppFriendsHandleStrategy;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.FacebookGetAppFriendsRequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_inviteable_friends.FacebookGetInvitableFriendsHandleStrategy;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_inviteable_friends.FacebookGetInvitableFriendsRequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_user_info.FacebookGetUserInfoHandleStrategy;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_user_info.FacebookGetUserInfoRequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.graph_api.FacebookGraphAPIHandleStrategy;
import com.beldelin.sns.channel.facebook.sdkcommand_model.invite_friends.FacebookInviteFriendsHandleStrategy;
import com.beldelin.sns.channel.facebook.sdkcommand_model.invite_friends.FacebookInviteFriendsRequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.publish_feed.FacebookPublishFeedHandleStrategy;
import com.beldelin.sns.channel.facebook.sdkcommand_model.publish_feed.FacebookPublishFeedRequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.receive_gift.FacebookReceiveGiftHandleStrategy;
import com.beldelin.sns.channel.facebook.sdkcommand_model.receive_gift.FacebookReceiveGiftRequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.send_gift.FacebookSendGiftHandleStrategy;
import com.beldelin.sns.channel.facebook.sdkcommand_model.send_gift.FacebookSendGiftRequestBean;
import com.beldelin.sns.channel.graph_api.BeldelinSNSGraphRequestBean;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.AbstractRequestBeanAndStrategyBeanMapping;

/**
 * Unlike the network mapping class, this one is not final, so a subclass constructor could add
 * entries after this one has run.
 */
public class SdkCommandRequestBeanAndStrategyMappingForFacebook extends AbstractRequestBeanAndStrategyBeanMapping{

	/**
	 * All nine keys are distinct classes, so insertion order does not matter. The "get friends"
	 * comment labels the invitable friends bean, which is the only friend-listing entry besides
	 * get_app_friends. The getUserInfo key is the same class that the network mapping pairs with
	 * FacebookGetUserInfoDomainBeanHelper.
	 */
	public SdkCommandRequestBeanAndStrategyMappingForFacebook() {
		//get friends
		kvMapping.put(FacebookGetInvitableFriendsRequestBean.class.getName(), FacebookGetInvitableFriendsHandleStrategy.class.getName());
		//invite friends
		kvMapping.put(FacebookInviteFriendsRequestBean.class.getName(), FacebookInviteFriendsHandleStrategy.class.getName());
		//activity_infos
		kvMapping.put(FacebookGetActivityInfosRequestBean.class.getName(), FacebookGetActivityInfosHandleStrategy.class.getName());
		//receive_gift
		kvMapping.put(FacebookReceiveGiftRequestBean.class.getName(), FacebookReceiveGiftHandleStrategy.class.getName());
		//get_app_friends
		kvMapping.put(FacebookGetAppFriendsRequestBean.class.getName(), FacebookGetAppFriendsHandleStrategy.class.getName());
		//publish_feed
		kvMapping.put(FacebookPublishFeedRequestBean.class.getName(), FacebookPublishFeedHandleStrategy.class.getName());
		//send_gift
		kvMapping.put(FacebookSendGiftRequestBean.class.getName(), FacebookSendGiftHandleStrategy.class.getName());
		//getUserInfo
		kvMapping.put(FacebookGetUserInfoRequestBean.class.getName(), FacebookGetUserInfoHandleStrategy.class.getName());
		
		
		/*beldelinSNS_graphAPI*/
		kvMapping.put(BeldelinSNSGraphRequestBean.class.getName(), FacebookGraphAPIHandleStrategy.class.getName());
	}
	
}
