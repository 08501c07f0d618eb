/*
 * Parses the reply text as JSON, takes its "data" object, and has Gson read that text into
 * GetFeedInfoNetRespondBean. A non-String reply throws ClassCastException and malformed JSON
 * throws JSONException; neither is caught here.
 */
package com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_feed_info;

import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import com.beldelin.sns.net_engine.toolutils.JSONTools;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Reads the reply's data object of get_feed_info with Gson.
 */
public final class GetFeedInfoParseNetResponseToDomainBean implements IParseNetResponseDataToNetRespondBean<GetFeedInfoNetRespondBean> {

    @Override
    public GetFeedInfoNetRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
        String data = JSONTools.safeJSONObject(new JSONObject((String) netRespondData), "data").toString();
        return new Gson().fromJson(data, GetFeedInfoNetRespondBean.class);
    }
}
