/*
 * Holds the Facebook channel's parameters on top of the base SdkParams. The constructor lets the
 * base class read the config bundle, then sets the channel to ChannelEnum.facebook and the version
 * to "1.0". The Facebook id and name start as null; BeldelinProxyStubImpl4facebook fills them in
 * only after its Graph "me" request returns a user. The object id and the dialog titles and
 * messages change only through their setters, which accept any value, including null.
 */
package com.beldelin.sns.channel.facebook;

import android.os.Bundle;

import com.beldelin.sns.core.channel.ChannelEnum;
import com.beldelin.sns.core.channel.SdkParams;

/**
 * facebook渠道专用参数
 */
public final class FacebookSdkParams extends SdkParams {

    /** 记录当前登录用户的facebook ID */
    private String facebookId;

    /** 记录当前登录用户的facebook name */
    private String facebookName;

    /** 游戏ID */
    private String objectId;

    /** 游戏请求好友标题 */
    private String requestDialogTitle;

    /** 游戏请求好友描述 */
    private String requestDialogMessage;

    /** 游戏邀请好友标题 */
    private String inviteDialogTitle;

    /** 游戏邀请好友描述 */
    private String inviteDialogMessage;

    /**
     * 构造函数
     * 
     * @param configParams
     *            从配置获取到的sdk参数集合
     * @throws Exception
     *             参数无效时
     */
    public FacebookSdkParams(Bundle configParams) throws Exception {
        // The base constructor runs first and throws for invalid configuration, so no Facebook
        // object is created from a bad bundle. The two assignments after it leave the channel as
        // facebook and the version as "1.0" once construction ends.
        super(configParams);
        snsChannelEnum = ChannelEnum.facebook;
        version = "1.0";
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    /**
     * The server-id flow reads this name to build the user-init request right after setting it, so
     * that write must come before this read.
     */
    public String getFacebookName() {
        return facebookName;
    }

    public void setFacebookName(String facebookName) {
        this.facebookName = facebookName;
    }

    public String getRequestDialogTitle() {
        return requestDialogTitle;
    }

    public void setRequestDialogTitle(String requestDialogTitle) {
        this.requestDialogTitle = requestDialogTitle;
    }

    public String getRequestDialogMessage() {
        return requestDialogMessage;
    }

    public void setRequestDialogMessage(String requestDialogMessage) {
        this.requestDialogMessage = requestDialogMessage;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getInviteDialogTitle() {
        return inviteDialogTitle;
    }

    public void setInviteDialogTitle(String inviteDialogTitle) {
        this.inviteDialogTitle = inviteDialogTitle;
    }

    public String getInviteDialogMessage() {
        return inviteDialogMessage;
    }

    public void setInviteDialogMessage(String inviteDialogMessage) {
        this.inviteDialogMessage = inviteDialogMessage;
    }

}
