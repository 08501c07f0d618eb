package com.beldelin.sns.channel.facebookCenter;

import com.beldelin.sns.channel.facebookCenter.sdkcommand_model.show.FacebookCenterShowHandleStrategy;
import com.beldelin.sns.channel.facebookCenter.sdkcommand_model.show.FacebookCenterShowRequestBean;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.AbstractRequestBeanAndStrategyBeanMapping;

/**
 * Maps each facebookCenter SDK command bean class name to its handle strategy class name.
 */
public class SdkCommandRequestBeanAndStrategyMappingForFacebookCenter extends AbstractRequestBeanAndStrategyBeanMapping {

    /**
     * Only the show command has a strategy in this table; another command bean for this channel
     * needs its own line, keyed by full class name.
     */
    public SdkCommandRequestBeanAndStrategyMappingForFacebookCenter() {
        //show
        kvMapping.put(FacebookCenterShowRequestBean.class.getName(), FacebookCenterShowHandleStrategy.class.getName());
    }
}
