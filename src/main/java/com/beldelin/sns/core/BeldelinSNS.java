package com.beldelin.sns.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.beldelin.sns.core.channel.ChannelEnum;
import com.beldelin.sns.core.channel.EngineHelperFactoryMethod;
import com.beldelin.sns.core.channel.IChannelInitializer;
import com.beldelin.sns.core.channel.IEngineHelperForSdk;
import com.beldelin.sns.core.channel.PublisherHandleStrategy;
import com.beldelin.sns.core.channel.SdkParams;
import com.beldelin.sns.net_engine.global_data_cache.GlobalDataCacheForMemorySingleton;
import com.beldelin.sns.net_engine.my_network_engine.IRespondBeanAsyncResponseListener;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorCodeEnum;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The game's entry to the SNS SDK: init with the channel's config, then SDK commands.
 */
public enum BeldelinSNS {
    getInstance;

    /** Config keys: the channel's name (a ChannelEnum) and debug mode (a boolean). */
    public static final String KEY_CHANNEL = "channel";
    public static final String KEY_DEBUG_MODEL = "debug_model";

    /**
     * A cached pool, so each command runs on an idle thread or a new one and commands never wait
     * for each other.
     */
    private final ExecutorService commandExecutor = Executors.newCachedThreadPool();
    private SdkParams sdkParams;
    private boolean debugModel;

    /**
     * Picks the channel named in the config, builds its parameters and runs its initializer.
     *
     * @throws Exception for an unknown channel or a config its parameters refuse
     */
    public void init(Activity activity, Bundle config, IChannelInitializer.OnInitializeListener listener) throws Exception {
        // Read first, so debug mode is set even when the steps below throw.
        debugModel = config.getBoolean(KEY_DEBUG_MODEL, false);
        // A missing channel key gives null, on which valueOf throws; an unknown name throws
        // IllegalArgumentException. This also makes the helper the one EngineHelperFactoryMethod
        // gives from now on.
        IEngineHelperForSdk engineHelper = EngineHelperFactoryMethod.createEngineHelper(ChannelEnum.valueOf(config.getString(KEY_CHANNEL)));
        sdkParams = engineHelper.getSdkParams(config);
        // Set before the initializer runs, so channel code can read the Application during its
        // setup.
        GlobalDataCacheForMemorySingleton.getInstance.setApplication(activity.getApplication());
        engineHelper.getIChannelInitializer().initialize(activity, listener);
    }

    /**
     * The caller picks T; asking for another SdkParams subclass than the channel built fails with
     * a ClassCastException where the result is assigned. Null before init.
     */
    @SuppressWarnings("unchecked")
    public <T extends SdkParams> T getSdkParams() {
        return (T) sdkParams;
    }

    public boolean isDebugModel() {
        return debugModel;
    }

    /**
     * Runs the SDK command of the request bean off the main thread; the result reaches the listener
     * on the main thread.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void requestSdkCommand(Object requestBean, final IRespondBeanAsyncResponseListener<?> listener) {
        try {
            // Mapped by the bean's exact class name; an unmapped bean gives null, on which
            // Class.forName throws and the catch below answers the listener.
            String strategyClassName = EngineHelperFactoryMethod.getEngineHelper().getSdkCommandRequestBeanAndStrategyMapping()
                    .getTargetClassNameForKey(requestBean.getClass().getName());
            // The strategy class needs a public no-argument constructor.
            PublisherHandleStrategy strategy = (PublisherHandleStrategy) Class.forName(strategyClassName).newInstance();
            strategy.setRequestBeanAndListener(requestBean, listener);
            commandExecutor.execute(strategy);
        } catch (final Exception e) {
            // Posted, so even this failure reaches the listener on the main thread and after this
            // method returns.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(new BeldelinSNSErrorBean(BeldelinSNSErrorCodeEnum.kErrorCodeEnum_Client_ProgrammingError.getCode(),
                            "no SDK command for " + requestBean + ": " + e));
                }
            });
        }
    }
}
