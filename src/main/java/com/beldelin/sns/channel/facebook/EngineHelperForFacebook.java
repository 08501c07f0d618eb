/*
 * Supplies the Facebook channel's pieces of the network engine: request packing, response
 * unpacking, validity testing, URL splicing, public request parameters, channel URLs, channel
 * params and the channel initializer. Most getters build a new object on every call. The two
 * strategy mappings, however, are created once per helper and the same instances are returned each
 * time, so any state they hold is shared by every caller of this helper. getSdkParams turns the
 * configuration bundle into a FacebookSdkParams and lets its constructor's exception propagate.
 */
package com.beldelin.sns.channel.facebook;

import android.os.Bundle;

import com.beldelin.sns.channel.facebook.engine_helper.DomainBeanRequestPublicParameterForFacebook;
import com.beldelin.sns.channel.facebook.engine_helper.NetRequestParamsPackageForFacebook;
import com.beldelin.sns.channel.facebook.engine_helper.NetRespondEntityDataUnpackForFacebook;
import com.beldelin.sns.channel.facebook.engine_helper.ServerRespondDataTestForFacebook;
import com.beldelin.sns.channel.facebook.engine_helper.SpliceFullUrlByDomainBeanSpecialPathForFacebook;
import com.beldelin.sns.core.channel.IChannelInitializer;
import com.beldelin.sns.core.channel.IEngineHelperForSdk;
import com.beldelin.sns.core.channel.SdkParams;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.IUrlForChannel;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces.IDomainBeanRequestPublicParams;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces.INetRequestParamsPackage;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces.INetRespondRawEntityDataUnpack;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces.IRequestBeanAndStrategyMapping;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces.IServerResponseDataValidityTest;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces.ISpliceFullUrlByDomainBeanSpecialPath;

/**
 * facebook渠道,网络框架功能实现类
 */
public class EngineHelperForFacebook implements IEngineHelperForSdk {
    /** sdk命令 请求参数 对应的策略 */
    private final SdkCommandRequestBeanAndStrategyMappingForFacebook publicStrategyMapping = new SdkCommandRequestBeanAndStrategyMappingForFacebook();
    /** 网络请求 请求参数 对应的策略 */
    private final NetWorkRequestBeanAndStrategyMappingForFacebook privateStrategyMapping = new NetWorkRequestBeanAndStrategyMappingForFacebook();

    public EngineHelperForFacebook() {
    }

    @Override
    public INetRequestParamsPackage getNetRequestParamsPackageFunction() {
        return new NetRequestParamsPackageForFacebook();
    }

    @Override
    public INetRespondRawEntityDataUnpack getNetRespondEntityDataUnpackFunction() {
        return new NetRespondEntityDataUnpackForFacebook();
    }

    @Override
    public IServerResponseDataValidityTest getServerRespondDataTestFunction() {
        return new ServerRespondDataTestForFacebook();
    }

    @Override
    public ISpliceFullUrlByDomainBeanSpecialPath getSpliceFullUrlByDomainBeanSpecialPathFunction() {
        return new SpliceFullUrlByDomainBeanSpecialPathForFacebook();
    }

    @Override
    public IDomainBeanRequestPublicParams getDomainBeanRequestPublicParamsFunction() {
        return new DomainBeanRequestPublicParameterForFacebook();
    }

    /**
     * Returns the instance held in the field rather than a new one, so repeated calls on one
     * helper share the same mapping object; getNetWorkRequestBeanAndStrategyMapping behaves the
     * same way.
     */
    @Override
    public IRequestBeanAndStrategyMapping getSdkCommandRequestBeanAndStrategyMapping() {
        return publicStrategyMapping;
    }

    @Override
    public IRequestBeanAndStrategyMapping getNetWorkRequestBeanAndStrategyMapping() {
        return privateStrategyMapping;
    }

    @Override
    public IUrlForChannel getUrlForChannel() {
        return new UrlForFacebook();
    }

    /**
     * Any exception the FacebookSdkParams constructor throws for invalid configuration passes
     * straight to the caller. The returned object is the type that BeldelinProxyStubImpl4facebook
     * later casts the shared params to.
     */
    @Override
    public SdkParams getSdkParams(Bundle configParams) throws Exception {
        return new FacebookSdkParams(configParams);
    }

    /**
     * Returns a new FacebookChannelInitializer on each call, which reports success as soon as it
     * is run.
     */
    @Override
    public IChannelInitializer getIChannelInitializer() {
        return new FacebookChannelInitializer();
    }

}
