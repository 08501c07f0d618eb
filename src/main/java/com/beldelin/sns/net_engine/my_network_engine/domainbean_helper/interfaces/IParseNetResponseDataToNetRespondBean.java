package com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces;

/**
 * Turns the unpacked reply into the respond bean.
 */
public interface IParseNetResponseDataToNetRespondBean<T> {
    /**
     * Gets the object the unpacker returned; its type is whatever that unpacker produces.
     */
    T parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception;
}
