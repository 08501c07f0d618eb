/*
 * Expects the reply as the JSON text produced by the unpack step. It takes the "data" object,
 * turns it back into text and lets Gson fill the empty FeedLogNetRespondBean.
 */
package com.beldelin.sns.channel.facebookCenter.networkInterface_model.feed_log;

import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import com.beldelin.sns.net_engine.toolutils.JSONTools;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Reads the reply's data object of feed_log with Gson.
 */
public final class FeedLogParseNetResponseToDomainBean implements IParseNetResponseDataToNetRespondBean<FeedLogNetRespondBean> {

    @Override
    public FeedLogNetRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
        // A reply that is not a String throws ClassCastException, and malformed JSON throws
        // JSONException; both go to the caller.
        String data = JSONTools.safeJSONObject(new JSONObject((String) netRespondData), "data").toString();
        return new Gson().fromJson(data, FeedLogNetRespondBean.class);
    }
}
