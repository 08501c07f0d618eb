package com.beldelin.sns.channel.facebookCenter;

import android.os.Bundle;

import com.beldelin.sns.core.channel.ChannelEnum;
import com.beldelin.sns.core.channel.SdkParams;

/**
 * facebookCenter渠道专用参数
 */
public final class FacebookCenterSdkParams extends SdkParams {

    /** 当前玩家的facebook ID (从平台用户名或Graph用户取得) */
    private String facebookId;

    public FacebookCenterSdkParams(Bundle configParams) throws Exception {
        super(configParams);
        snsChannelEnum = ChannelEnum.facebookCenter;
        version = "1.0";
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }
}
