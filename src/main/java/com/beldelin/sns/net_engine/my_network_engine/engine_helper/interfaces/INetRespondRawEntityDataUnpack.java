package com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces;

/**
 * Unpacks the reply's raw bytes into the data the validity test and the parsers read.
 */
public interface INetRespondRawEntityDataUnpack {
    /**
     * A body that is not JSON, such as an html page, ends as the protocol-mismatch error.
     */
    Object unpackNetRespondRawEntityData(byte[] rawData) throws Exception;
}
