package com.beldelin.sns.channel.facebookCenter.networkInterface_model.user_login;

import com.beldelin.sns.channel.facebookCenter.UrlForFacebookCenter;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.IDomainBeanHelper;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * The user_login interface: its fields, its reply parser and its path.
 */
public final class LoginDomainBeanHelper implements IDomainBeanHelper {

    /**
     * Each call returns a new strategy object, so no strategy is shared between requests.
     */
    @Override
    public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
        return new LoginParseDomainBeanToDD();
    }

    @Override
    public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
        return new LoginParseNetResponseToDomainBean();
    }

    @Override
    public String getSpecialPath(Object netRequestDomainBean) {
        // The float menu is fetched from initServiceUrl, and the request bean is not read.
        return UrlForFacebookCenter.initServiceUrl;
    }
}
