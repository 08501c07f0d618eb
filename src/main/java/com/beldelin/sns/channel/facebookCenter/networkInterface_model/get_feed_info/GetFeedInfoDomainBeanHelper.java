/*
 * Binds the get_feed_info interface for the network engine. The share type becomes a single "type"
 * field, the reply's data object is read into GetFeedInfoNetRespondBean, and every bean goes to
 * getFeedInfoUrl. New parser objects are returned on each call.
 */
package com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_feed_info;

import com.beldelin.sns.channel.facebookCenter.UrlForFacebookCenter;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.IDomainBeanHelper;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * The get_feed_info interface: its fields, its reply parser and its path.
 */
public final class GetFeedInfoDomainBeanHelper implements IDomainBeanHelper {

    @Override
    public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
        return new GetFeedInfoParseDomainBeanToDD();
    }

    @Override
    public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
        return new GetFeedInfoParseNetResponseToDomainBean();
    }

    @Override
    public String getSpecialPath(Object netRequestDomainBean) {
        // The bean is not read; the path is fixed.
        return UrlForFacebookCenter.getFeedInfoUrl;
    }
}
