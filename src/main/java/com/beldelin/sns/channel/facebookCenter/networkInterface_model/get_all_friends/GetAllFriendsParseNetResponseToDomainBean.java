/*
 * Parses the reply text as JSON, takes its "data" object, and has Gson read that text into
 * GetAllFriendsNetRespondBean. A non-String reply throws ClassCastException and bad JSON throws
 * JSONException; both go to the caller.
 */
package com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_all_friends;

import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import com.beldelin.sns.net_engine.toolutils.JSONTools;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Reads the reply's data object of get_all_friends with Gson.
 */
public final class GetAllFriendsParseNetResponseToDomainBean implements IParseNetResponseDataToNetRespondBean<GetAllFriendsNetRespondBean> {

    @Override
    public GetAllFriendsNetRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
        String data = JSONTools.safeJSONObject(new JSONObject((String) netRespondData), "data").toString();
        return new Gson().fromJson(data, GetAllFriendsNetRespondBean.class);
    }
}
