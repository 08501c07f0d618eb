/*
 * Binds the feed_log interface for the network engine. The request becomes a single "feedid"
 * field, and the reply's data object is read into an empty bean, so a call only reports success or
 * failure. New parser objects are returned on each call.
 */
package com.beldelin.sns.channel.facebookCenter.networkInterface_model.feed_log;

import com.beldelin.sns.channel.facebookCenter.UrlForFacebookCenter;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.IDomainBeanHelper;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * The feed_log interface: its fields, its reply parser and its path.
 */
public final class FeedLogDomainBeanHelper implements IDomainBeanHelper {

    @Override
    public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
        return new FeedLogParseDomainBeanToDD();
    }

    @Override
    public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
        return new FeedLogParseNetResponseToDomainBean();
    }

    @Override
    public String getSpecialPath(Object netRequestDomainBean) {
        // The path is the same for every bean; the argument is not read.
        return UrlForFacebookCenter.uploadFbShareLogUrl;
    }
}
