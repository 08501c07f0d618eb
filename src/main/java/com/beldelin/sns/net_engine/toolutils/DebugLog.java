/*
 * Writes error-level Android log lines under the given tag, but only while the SDK reports debug
 * mode; otherwise each call does nothing.
 */
package com.beldelin.sns.net_engine.toolutils;

import android.util.Log;

import com.beldelin.sns.core.BeldelinSNS;

/**
 * The SDK's log: written only in debug mode.
 */
public final class DebugLog {
    public static final String TAG = "BeldelinSNS";

    private DebugLog() {
    }

    public static void e(String tag, String msg) {
        if (BeldelinSNS.getInstance.isDebugModel()) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
