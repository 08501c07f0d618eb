package com.beldelin.sns.channel.facebookCenter.networkInterface_model.set_propslog;

import com.beldelin.sns.channel.facebookCenter.UrlForFacebookCenter;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.IDomainBeanHelper;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * The set_propslog interface: its fields, its reply parser and its path.
 */
public final class SetPropsLogDomainBeanHelper implements IDomainBeanHelper {

    /**
     * Each call returns a new strategy object, so no strategy is shared between requests.
     */
    @Override
    public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
        return new SetPropsLogParseDomainBeanToDD();
    }

    @Override
    public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
        return new SetPropsLogParseNetResponseToDomainBean();
    }

    @Override
    public String getSpecialPath(Object netRequestDomainBean) {
        // set_propslog always goes to the presentGiftUrl path, whatever the bean holds.
        return UrlForFacebookCenter.presentGiftUrl;
    }
}
