package com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces;

import java.util.Map;

/**
 * Turns a request bean into its request fields; a wrong bean type or an empty key field throws
 * IllegalArgumentException.
 */
public interface IParseNetRequestBeanToDataDictionary {
    /**
     * Runs before anything is sent, so an empty key field fails the command with the params error
     * and no request goes out.
     */
    Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean);
}
