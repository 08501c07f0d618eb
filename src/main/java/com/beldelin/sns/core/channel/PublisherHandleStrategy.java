/*
 * Base for one SDK command that runs as a Runnable. The caller hands it its request and listener,
 * then runs it off the main thread. The subclass's run reports through onSdkSuccess or
 * onSdkFailure. Each report is posted to the main looper, so the listener hears it on the main
 * thread whatever thread run used.
 */
package com.beldelin.sns.core.channel;

import android.os.Handler;
import android.os.Looper;

import com.beldelin.sns.net_engine.my_network_engine.IRespondBeanAsyncResponseListener;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorCodeEnum;
import com.beldelin.sns.net_engine.toolutils.DebugLog;

/**
 * Carries out one SDK command off the main thread; its result reaches the game's listener on the
 * main thread.
 */
public abstract class PublisherHandleStrategy<Req, Resp> implements Runnable {
    protected Req requestBean;
    protected final Handler handlerInMainLooper = new Handler(Looper.getMainLooper());
    private IRespondBeanAsyncResponseListener<Resp> listener;

    /** Hands the strategy its command and the listener of its result. */
    public void setRequestBeanAndListener(Req requestBean, IRespondBeanAsyncResponseListener<Resp> listener) {
        // Must be called before run, since the callbacks below read listener.
        this.requestBean = requestBean;
        this.listener = listener;
    }

    public void onSdkSuccess(final Resp respondBean) {
        handlerInMainLooper.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(respondBean);
            }
        });
    }

    public void onSdkFailure(String tag, final BeldelinSNSErrorBean error) {
        DebugLog.e(tag, String.valueOf(error));
        // The error is logged (debug mode only) on the reporting thread before the listener hears
        // it.
        handlerInMainLooper.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(error);
            }
        });
    }

    /**
     * An exception becomes a programming-error bean whose message is the exception's string form.
     */
    public void onSdkFailure(String tag, Exception e) {
        onSdkFailure(tag, new BeldelinSNSErrorBean(BeldelinSNSErrorCodeEnum.kErrorCodeEnum_Client_ProgrammingError.getCode(), String.valueOf(e)));
    }
}
