package com.beldelin.sns.channel.facebookCenter.networkInterface_model.feed_log;

/**
 * The reply's data of feed_log, as Gson reads it.
 */
public final class FeedLogNetRespondBean {
}
