package com.beldelin.sns.net_engine.my_network_engine.domainbean_helper;

import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * One network interface: how its request bean becomes request fields, how the reply becomes its
 * respond bean, and the special path it is sent to.
 */
public interface IDomainBeanHelper {
    /**
     * Its parser may throw IllegalArgumentException for bad fields, which the engine reports as a
     * params error.
     */
    IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject();

    @SuppressWarnings("rawtypes")
    IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject();

    /**
     * Used only when the bean gives no non-empty more url.
     */
    String getSpecialPath(Object netRequestDomainBean);
}
