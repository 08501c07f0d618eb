/*
 * Facebook engine helper for the facebookCenter channel, overriding only the parts that depend on
 * the channel. Both request-to-strategy tables live in fields, so every call returns the same
 * instance. The public parameters, the URL set, the SDK params and the initializer are built anew
 * on each call. Everything not overridden here comes from EngineHelperForFacebook.
 */
package com.beldelin.sns.channel.facebookCenter;

import android.os.Bundle;

import com.beldelin.sns.channel.facebook.EngineHelperForFacebook;
import com.beldelin.sns.channel.facebookCenter.engine_helper.DomainBeanRequestPublicParameterForFacebookCenter;
import com.beldelin.sns.core.channel.IChannelInitializer;
import com.beldelin.sns.core.channel.SdkParams;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.IUrlForChannel;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces.IDomainBeanRequestPublicParams;
import com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces.IRequestBeanAndStrategyMapping;

/**
 * facebookCenter渠道,网络框架功能实现类: its own server url, public parameters, tables and
 * initializer; the server protocol (splice, params package, unpack, validity test) is the
 * facebook channel's.
 */
public class EngineHelperForFacebookCenter extends EngineHelperForFacebook {
    /**
     * Table for SDK commands, such as show, keyed by request bean class name.
     */
    private final SdkCommandRequestBeanAndStrategyMappingForFacebookCenter publicStrategyMapping = new SdkCommandRequestBeanAndStrategyMappingForFacebookCenter();
    /**
     * Table for the channel's server interfaces.
     */
    private final NetWorkRequestBeanAndStrategyMappingForFacebookCenter privateStrategyMapping = new NetWorkRequestBeanAndStrategyMappingForFacebookCenter();

    @Override
    public IDomainBeanRequestPublicParams getDomainBeanRequestPublicParamsFunction() {
        return new DomainBeanRequestPublicParameterForFacebookCenter();
    }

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
        return new UrlForFacebookCenter();
    }

    @Override
    public SdkParams getSdkParams(Bundle configParams) throws Exception {
        // An exception thrown while reading the config Bundle passes straight to the caller.
        return new FacebookCenterSdkParams(configParams);
    }

    @Override
    public IChannelInitializer getIChannelInitializer() {
        return new FacebookCenterChannelInitializer();
    }
}
