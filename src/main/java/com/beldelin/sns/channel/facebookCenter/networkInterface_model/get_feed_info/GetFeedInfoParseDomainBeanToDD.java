/*
 * Turns a GetFeedInfoNetRequestBean into a one-entry ordered map. A bean made for FACEBOOK_LOGIN
 * yields {type="2"}. Any other object, and null, is rejected with an IllegalArgumentException.
 */
package com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_feed_info;

import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns the get_feed_info request bean into its fields; the public parameters carry the rest.
 */
public final class GetFeedInfoParseDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {

    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
        if (!(netRequestDomainBean instanceof GetFeedInfoNetRequestBean)) {
            throw new IllegalArgumentException("TAG=" + getClass().getSimpleName() + ", requestBean 类型不正确.");
        }
        GetFeedInfoNetRequestBean requestBean = (GetFeedInfoNetRequestBean) netRequestDomainBean;
        Map<String, String> params = new LinkedHashMap<String, String>();
        // The type goes over as it is, with no check that it names a known share channel.
        params.put("type", requestBean.getType());
        return params;
    }
}
