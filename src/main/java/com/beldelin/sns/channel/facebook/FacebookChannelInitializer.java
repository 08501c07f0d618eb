/*
 * Finishes Facebook channel initialization at once by calling the listener's onSuccess, with no
 * setup work and no failure path.
 */
package com.beldelin.sns.channel.facebook;

import android.app.Activity;

import com.beldelin.sns.core.channel.IChannelInitializer;

/**
 * facebook渠道初始化
 */
public class FacebookChannelInitializer implements IChannelInitializer {

    @Override
    public void initialize(Activity context, IChannelInitializer.OnInitializeListener listener) {
        listener.onSuccess();
    }

}
