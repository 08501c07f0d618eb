package com.beldelin.sns.channel.facebookCenter.widget;

import android.content.Context;

/**
 * Finds the app's resources by type and name, so the SDK's screens work in any app package.
 */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    /** The id of the resource, or 0 when the app has none of that name. */
    public static int getResourceId(Context context, String type, String name) {
        // Looks only in the context's own package, and returns 0 for an unknown name.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
