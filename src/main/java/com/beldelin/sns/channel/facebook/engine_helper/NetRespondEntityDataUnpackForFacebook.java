package com.beldelin.sns.channel.facebook.engine_helper;

import com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces.INetRespondRawEntityDataUnpack;

import java.nio.charset.StandardCharsets;

/**
 * The backend replies in UTF-8 JSON text; the parsers read it as a String.
 */
public class NetRespondEntityDataUnpackForFacebook implements INetRespondRawEntityDataUnpack {

    @Override
    public Object unpackNetRespondRawEntityData(byte[] rawData) throws Exception {
        // Decoded as UTF-8 whatever the reply's headers say; malformed bytes become replacement
        // characters, not an exception.
        return new String(rawData, StandardCharsets.UTF_8);
    }
}
