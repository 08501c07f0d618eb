package com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_no_read;

import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

import org.json.JSONObject;

/**
 * Reads the unread count from the reply's retmsg.
 */
public final class GetNoReadParseNetResponseToDomainBean implements IParseNetResponseDataToNetRespondBean<GetNoReadNetRespondBean> {

    @Override
    public GetNoReadNetRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
        // Reads retmsg from the whole reply, not from its data object. getString throws
        // JSONException when retmsg is missing.
        return new GetNoReadNetRespondBean(new JSONObject((String) netRespondData).getString("retmsg"));
    }
}
