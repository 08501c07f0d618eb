package com.beldelin.sns.channel.facebookCenter.networkInterface_model.set_propslog;

import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns the set_propslog request bean into its fields; the public parameters carry the rest.
 */
public final class SetPropsLogParseDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {

    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
        // Any other bean, or null, throws here instead of sending a partial request.
        if (!(netRequestDomainBean instanceof SetPropsLogNetRequestBean)) {
            throw new IllegalArgumentException("TAG=" + getClass().getSimpleName() + ", requestBean 类型不正确.");
        }
        SetPropsLogNetRequestBean requestBean = (SetPropsLogNetRequestBean) netRequestDomainBean;
        // Fields go out in this order. A null getter result is stored as a null value, which
        // LinkedHashMap allows.
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("fbid", requestBean.getFbid());
        params.put("ids", requestBean.getIds());
        params.put("type", requestBean.getType());
        params.put("objectid", requestBean.getObjectid());
        params.put("requestid", requestBean.getRequestid());
        return params;
    }
}
