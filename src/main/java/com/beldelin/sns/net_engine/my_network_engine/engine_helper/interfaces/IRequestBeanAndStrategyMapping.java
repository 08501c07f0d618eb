package com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces;

/**
 * Looks up the class name that handles a request bean class name; null when there is none.
 */
public interface IRequestBeanAndStrategyMapping {
    /**
     * An unmapped bean, such as a plain String, fails with the programming error.
     */
    String getTargetClassNameForKey(String requestBeanClassName);
}
