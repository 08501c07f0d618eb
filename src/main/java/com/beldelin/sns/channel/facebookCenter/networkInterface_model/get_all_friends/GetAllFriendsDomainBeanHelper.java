/*
 * Binds the get_all_friends interface for the network engine. The request sends no fields of its
 * own, the reply's data object is read into GetAllFriendsNetRespondBean, and every bean goes to
 * getFbFriendListUrl. New parser objects are returned on each call.
 */
package com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_all_friends;

import com.beldelin.sns.channel.facebookCenter.UrlForFacebookCenter;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.IDomainBeanHelper;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * The get_all_friends interface: its fields, its reply parser and its path.
 */
public final class GetAllFriendsDomainBeanHelper implements IDomainBeanHelper {

    @Override
    public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
        return new GetAllFriendsParseDomainBeanToDD();
    }

    @Override
    public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
        return new GetAllFriendsParseNetResponseToDomainBean();
    }

    @Override
    public String getSpecialPath(Object netRequestDomainBean) {
        // The bean is ignored; every request uses this one path.
        return UrlForFacebookCenter.getFbFriendListUrl;
    }
}
