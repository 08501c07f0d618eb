package com.beldelin.sns.channel.facebookCenter;

import android.os.Bundle;

import com.beldelin.sns.channel.facebook.engine_helper.NetRequestParamsPackageForFacebook;
import com.beldelin.sns.channel.facebook.engine_helper.NetRespondEntityDataUnpackForFacebook;
import com.beldelin.sns.channel.facebook.engine_helper.ServerRespondDataTestForFacebook;
import com.beldelin.sns.channel.facebook.engine_helper.SpliceFullUrlByDomainBeanSpecialPathForFacebook;
import com.beldelin.sns.channel.facebookCenter.engine_helper.DomainBeanRequestPublicParameterForFacebookCenter;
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
 * facebookCenter渠道,网络框架功能实现类: its own server url, public parameters, tables and
 * initializer; the server protocol (splice, params, unpack, validity test) is the facebook
 * channel's.
 */
public class EngineHelperForFacebookCenter implements IEngineHelperForSdk {
    private final SdkCommandRequestBeanAndStrategyMappingForFacebookCenter publicStrategyMapping = new SdkCommandRequestBeanAndStrategyMappingForFacebookCenter();
    private final NetWorkRequestBeanAndStrategyMappingForFacebookCenter privateStrategyMapping = new NetWorkRequestBeanAndStrategyMappingForFacebookCenter();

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
        return new FacebookCenterSdkParams(configParams);
    }

    @Override
    public IChannelInitializer getIChannelInitializer() {
        return new FacebookCenterChannelInitializer();
    }
}
