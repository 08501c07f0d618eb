package com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_feed_info;

/**
 * Asks for the feed to share through a share channel (Constant).
 */
public final class GetFeedInfoNetRequestBean {
    /**
     * Goes out unchanged as the request's "type" field. A null is passed on as null.
     */
    private final String type;

    public GetFeedInfoNetRequestBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "GetFeedInfoNetRequestBean [" + "type=" + type + "]";
    }
}
