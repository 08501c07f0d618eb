package com.beldelin.sns.channel.facebookCenter;

import com.beldelin.sns.channel.facebookCenter.networkInterface_model.feed_log.FeedLogDomainBeanHelper;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.feed_log.FeedLogNetRequestBean;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_all_friends.GetAllFriendsDomainBeanHelper;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_all_friends.GetAllFriendsNetRequestBean;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_feed_info.GetFeedInfoDomainBeanHelper;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_feed_info.GetFeedInfoNetRequestBean;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.set_propslog.SetPropsLogDomainBeanHelper;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_no_read.GetNoReadDomainBeanHelper;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_no_read.GetNoReadNetRequestBean;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.set_propslog.SetPropsLogNetRequestBean;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.user_login.LoginDomainBeanHelper;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.user_login.LoginNetRequestBean;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.AbstractRequestBeanAndStrategyBeanMapping;

/**
 * Maps each facebookCenter network request bean class name to its domain bean helper class name.
 */
public final class NetWorkRequestBeanAndStrategyMappingForFacebookCenter extends AbstractRequestBeanAndStrategyBeanMapping {

    /**
     * Keyed by getName(), the full class name, so two beans with one simple name in different
     * packages stay apart; a request bean sent on this channel without a line here has no helper
     * for its fields, parser or path.
     */
    public NetWorkRequestBeanAndStrategyMappingForFacebookCenter() {
        kvMapping.put(GetAllFriendsNetRequestBean.class.getName(), GetAllFriendsDomainBeanHelper.class.getName());
        kvMapping.put(SetPropsLogNetRequestBean.class.getName(), SetPropsLogDomainBeanHelper.class.getName());
        // Each helper gives the fields, reply parser and path of its interface, e.g. FeedLog's
        // path is uploadFbShareLogUrl.
        kvMapping.put(FeedLogNetRequestBean.class.getName(), FeedLogDomainBeanHelper.class.getName());
        // Needed by onShareFeedClick, which sends GetFeedInfoNetRequestBean.
        kvMapping.put(GetFeedInfoNetRequestBean.class.getName(), GetFeedInfoDomainBeanHelper.class.getName());
        kvMapping.put(LoginNetRequestBean.class.getName(), LoginDomainBeanHelper.class.getName());
        kvMapping.put(GetNoReadNetRequestBean.class.getName(), GetNoReadDomainBeanHelper.class.getName());
    }
}
