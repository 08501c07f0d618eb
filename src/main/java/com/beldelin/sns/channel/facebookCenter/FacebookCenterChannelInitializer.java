/*
 * Always reports success, so the channel can start even if its texts failed to load; getString
 * then returns "" for every key. The image loader is a process-wide singleton, so it is configured
 * only the first time.
 */
package com.beldelin.sns.channel.facebookCenter;

import android.app.Activity;

import com.beldelin.sns.core.channel.IChannelInitializer;
import com.beldelin.sns.net_engine.toolutils.DebugLog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * facebookCenter渠道初始化: loads the screens' texts and starts the image loader they use.
 */
public class FacebookCenterChannelInitializer implements IChannelInitializer {

    @Override
    public void initialize(Activity context, IChannelInitializer.OnInitializeListener listener) {
        try {
            // The application context is passed so the loaded texts keep no reference to this
            // activity.
            BeldelinSnsLanguageConfigs.init(context.getApplicationContext());
        } catch (Exception e) {
            DebugLog.e(DebugLog.TAG, "language texts: " + e);
        }
        // Calling init again on an ImageLoader that is already set up would be redundant, so the
        // check skips it.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        listener.onSuccess();
    }
}
