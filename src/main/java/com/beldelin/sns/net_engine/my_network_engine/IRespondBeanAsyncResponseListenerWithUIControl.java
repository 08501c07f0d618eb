package com.beldelin.sns.net_engine.my_network_engine;

/**
 * A listener that also hears when the request begins and when it has ended (after onSuccess or
 * onFailure), so a screen can show and hide its progress.
 */
public interface IRespondBeanAsyncResponseListenerWithUIControl<T> extends IRespondBeanAsyncResponseListener<T> {
    /**
     * Called on the thread that sends the request, before the request is prepared, so it fires
     * even for requests never sent.
     */
    void onBegin();

    /**
     * Also follows failures found before sending. File uploads call neither method.
     */
    void onEnd();
}
