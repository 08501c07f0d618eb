package com.beldelin.sns.core.channel;

import android.os.Bundle;

import com.beldelin.sns.net_engine.my_network_engine.engine_helper.IUrlForChannel;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces.IDomainBeanRequestPublicParams;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces.INetRequestParamsPackage;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces.INetRespondRawEntityDataUnpack;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces.IRequestBeanAndStrategyMapping;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces.IServerResponseDataValidityTest;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces.ISpliceFullUrlByDomainBeanSpecialPath;

/**
 * What a channel gives the SDK: its server protocol, its tables of SDK commands and network
 * requests, its parameters and its initializer.
 */
public interface IEngineHelperForSdk {
    /**
     * Must return a RequestParams, which the network engine casts it to.
     */
    INetRequestParamsPackage getNetRequestParamsPackageFunction();

    INetRespondRawEntityDataUnpack getNetRespondEntityDataUnpackFunction();

    IServerResponseDataValidityTest getServerRespondDataTestFunction();

    ISpliceFullUrlByDomainBeanSpecialPath getSpliceFullUrlByDomainBeanSpecialPathFunction();

    IDomainBeanRequestPublicParams getDomainBeanRequestPublicParamsFunction();

    /**
     * SDK command request bean class name to PublisherHandleStrategy class name.
     */
    IRequestBeanAndStrategyMapping getSdkCommandRequestBeanAndStrategyMapping();

    /**
     * Network request bean class name to IDomainBeanHelper class name.
     */
    IRequestBeanAndStrategyMapping getNetWorkRequestBeanAndStrategyMapping();

    IUrlForChannel getUrlForChannel();

    /**
     * Called once at init; a throw here stops init before the initializer runs.
     */
    SdkParams getSdkParams(Bundle configParams) throws Exception;

    IChannelInitializer getIChannelInitializer();
}
