package com.beldelin.sns.net_engine.my_network_engine;

import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;

/**
 * The result of a network request or an SDK command, on the main thread: the respond bean, or the
 * error that stopped it.
 */
public interface IRespondBeanAsyncResponseListener<T> {
    /**
     * The network engine calls exactly one of these per request.
     */
    void onSuccess(T respondBean);

    void onFailure(BeldelinSNSErrorBean error);
}
