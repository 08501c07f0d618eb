package com.beldelin.sns.core.channel;

import android.app.Activity;

/**
 * Does a channel's own setup at init.
 */
public interface IChannelInitializer {
    void initialize(Activity context, OnInitializeListener listener);

    interface OnInitializeListener {
        /**
         * The only callback; a channel that fails its setup has no way to report it here.
         */
        void onSuccess();
    }
}
