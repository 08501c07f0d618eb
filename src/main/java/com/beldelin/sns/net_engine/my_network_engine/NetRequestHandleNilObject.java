package com.beldelin.sns.net_engine.my_network_engine;

/**
 * The handle of no request: always idle, and cancelling it does nothing.
 */
public final class NetRequestHandleNilObject implements INetRequestHandle {
    @Override
    public boolean idle() {
        // Returned for requests that failed before sending, so callers never get null.
        return true;
    }

    @Override
    public void cancel() {
    }
}
