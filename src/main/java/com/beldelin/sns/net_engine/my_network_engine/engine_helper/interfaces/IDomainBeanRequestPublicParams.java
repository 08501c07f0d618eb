package com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces;

import java.util.Map;

/**
 * The fields sent with every request of a channel; throws when one it needs is missing.
 */
public interface IDomainBeanRequestPublicParams {
    /**
     * A missing token or an empty product id fails the command with the params error, and nothing
     * is sent.
     */
    Map<String, String> getPublicParameter() throws Exception;
}
