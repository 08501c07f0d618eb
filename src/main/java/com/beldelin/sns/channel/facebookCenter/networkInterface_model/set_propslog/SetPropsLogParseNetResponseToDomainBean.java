package com.beldelin.sns.channel.facebookCenter.networkInterface_model.set_propslog;

import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import com.beldelin.sns.net_engine.toolutils.JSONTools;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Reads the reply's data object of set_propslog with Gson.
 */
public final class SetPropsLogParseNetResponseToDomainBean implements IParseNetResponseDataToNetRespondBean<SetPropsLogNetRespondBean> {

    @Override
    public SetPropsLogNetRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
        String data = JSONTools.safeJSONObject(new JSONObject((String) netRespondData), "data").toString();
        // SetPropsLogNetRespondBean has no fields, so Gson ignores every key in data. The result
        // carries nothing from the reply.
        return new Gson().fromJson(data, SetPropsLogNetRespondBean.class);
    }
}
