package com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_all_friends.facebook_bean;

import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import com.google.gson.Gson;

/**
 * Reads a page of the Graph's /me/invitable_friends (its JSON object or text) with Gson.
 */
public final class FriendsBeInvitedParseNetResponseToDomainBean implements IParseNetResponseDataToNetRespondBean<FriendsBeInvitedCollection> {

    @Override
    public FriendsBeInvitedCollection parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
        // String.valueOf lets in both a JSONObject and a String, each giving JSON text; null gives
        // "null", which Gson reads as null.
        return new Gson().fromJson(String.valueOf(netRespondData), FriendsBeInvitedCollection.class);
    }
}
