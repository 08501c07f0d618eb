package com.beldelin.sns.net_engine.my_network_engine;

/**
 * A request in flight.
 */
public interface INetRequestHandle {
    /** True when the request has ended or was never sent. */
    boolean idle();

    /**
     * The nil handle ignores it; a real handle passes it to the http client.
     */
    void cancel();
}
