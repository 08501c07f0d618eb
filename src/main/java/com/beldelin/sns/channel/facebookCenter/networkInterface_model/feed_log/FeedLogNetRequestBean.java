package com.beldelin.sns.channel.facebookCenter.networkInterface_model.feed_log;

/**
 * Tells the server that a feed was posted on Facebook.
 */
public final class FeedLogNetRequestBean {
    private final String feedId;

    public FeedLogNetRequestBean(String feedId) {
        // Posted as the feedid field by FeedLogParseDomainBeanToDD.
        this.feedId = feedId;
    }

    public String getFeedId() {
        return feedId;
    }

    @Override
    public String toString() {
        return "FeedLogNetRequestBean [" + "feedId=" + feedId + "]";
    }
}
