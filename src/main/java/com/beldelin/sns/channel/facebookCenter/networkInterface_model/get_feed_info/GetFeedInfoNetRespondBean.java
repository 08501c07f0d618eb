package com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_feed_info;

/**
 * The reply's data of get_feed_info, as Gson reads it; a field the reply lacks reads as "".
 */
public final class GetFeedInfoNetRespondBean {
    /**
     * Gson builds this through the no-argument constructor, so these "" defaults stay when a key
     * is absent. An explicit JSON null still overwrites them with null.
     */
    private String beldelin_fb_feed_name = "";
    private String beldelin_fb_feed_caption = "";
    private String beldelin_fb_feed_description = "";
    private String beldelin_fb_feed_link = "";
    private String beldelin_fb_feed_picture = "";

    public String getBeldelin_fb_feed_name() {
        return beldelin_fb_feed_name;
    }

    public String getBeldelin_fb_feed_caption() {
        return beldelin_fb_feed_caption;
    }

    public String getBeldelin_fb_feed_description() {
        return beldelin_fb_feed_description;
    }

    public String getBeldelin_fb_feed_link() {
        return beldelin_fb_feed_link;
    }

    public String getBeldelin_fb_feed_picture() {
        return beldelin_fb_feed_picture;
    }
}
