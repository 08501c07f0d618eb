package com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces;

import java.util.Map;

/**
 * Packs the request fields into what the http client sends.
 */
public interface INetRequestParamsPackage {
    /**
     * The map holds both the public fields and the bean's own, such as device_id and key_id.
     */
    Object packageNetRequestParams(String httpRequestMethod, Map<String, String> domainDataDictionary);
}
