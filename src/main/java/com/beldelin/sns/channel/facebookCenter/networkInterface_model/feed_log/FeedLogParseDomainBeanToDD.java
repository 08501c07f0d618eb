/*
 * Turns a FeedLogNetRequestBean into an ordered field map with the single key "feedid". Any other
 * object, and null (instanceof is false for null), is rejected with an IllegalArgumentException.
 */
package com.beldelin.sns.channel.facebookCenter.networkInterface_model.feed_log;

import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns the feed_log request bean into its fields; the public parameters carry the rest.
 */
public final class FeedLogParseDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {

    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
        if (!(netRequestDomainBean instanceof FeedLogNetRequestBean)) {
            throw new IllegalArgumentException("TAG=" + getClass().getSimpleName() + ", requestBean 类型不正确.");
        }
        FeedLogNetRequestBean requestBean = (FeedLogNetRequestBean) netRequestDomainBean;
        Map<String, String> params = new LinkedHashMap<String, String>();
        // A null feed id is kept as a null value; nothing here checks it.
        params.put("feedid", requestBean.getFeedId());
        return params;
    }
}
