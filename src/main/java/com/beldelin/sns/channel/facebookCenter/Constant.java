package com.beldelin.sns.channel.facebookCenter;

/**
 * The share channels of the float menu, sent as the type of get_feed_info.
 */
public final class Constant {
    /**
     * Sent as text, e.g. FACEBOOK_LOGIN goes as "2".
     */
    public static final int GOOGLE_LOGIN = 1;
    public static final int FACEBOOK_LOGIN = 2;

    private Constant() {
    }
}
