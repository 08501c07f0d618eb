package com.beldelin.sns.channel.facebookCenter.networkInterface_model.user_login;

import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns the user_login request bean into its fields; the public parameters carry the rest.
 */
public final class LoginParseDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {

    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
        // The bean has no fields, but any other bean, or null, still throws here.
        if (!(netRequestDomainBean instanceof LoginNetRequestBean)) {
            throw new IllegalArgumentException("TAG=" + getClass().getSimpleName() + ", requestBean 类型不正确.");
        }
        // Empty map: this request adds no fields of its own.
        Map<String, String> params = new LinkedHashMap<String, String>();
        return params;
    }
}
