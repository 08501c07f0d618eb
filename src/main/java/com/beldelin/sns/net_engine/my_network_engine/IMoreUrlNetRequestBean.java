package com.beldelin.sns.net_engine.my_network_engine;

/**
 * A request bean for a paged list: a non-empty more url (given by the server with the previous
 * page) is requested in place of the bean's own path.
 */
public interface IMoreUrlNetRequestBean {
    /**
     * Null or empty means the bean's own special path is used.
     */
    String getMoreUrl();
}
