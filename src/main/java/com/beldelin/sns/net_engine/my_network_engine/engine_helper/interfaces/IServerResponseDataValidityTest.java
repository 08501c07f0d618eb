package com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces;

import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;

/**
 * Tells whether an unpacked reply is a failure: the error, or null for a valid reply.
 */
public interface IServerResponseDataValidityTest {
    /**
     * A retcode of "7" with a retmsg comes back as code 7, its message ending in the retmsg.
     */
    BeldelinSNSErrorBean testServerRespondDataError(Object netUnpackedData);
}
