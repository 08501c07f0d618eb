package com.beldelin.sns.channel.facebookCenter.sdkcommand_model.show;

import android.app.Activity;

/**
 * SHOW: shows the float button on the game's activity, where location (a Gravity, e.g.
 * Gravity.LEFT | Gravity.CENTER_VERTICAL) puts it.
 */
public final class FacebookCenterShowRequestBean {
    private final Activity activity;
    /**
     * A Gravity value. The right-side button image is chosen only when its horizontal part is
     * RIGHT, e.g. RIGHT | TOP.
     */
    private final int location;

    public FacebookCenterShowRequestBean(Activity activity, int location) {
        this.activity = activity;
        this.location = location;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getLocation() {
        return location;
    }

    @Override
    public String toString() {
        return "FacebookCenterShowRequestBean [activity=" + activity + ", location=" + location + "]";
    }
}
