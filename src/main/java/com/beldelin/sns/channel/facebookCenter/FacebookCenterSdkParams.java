/*
 * Parameters of the facebookCenter channel, built from the config Bundle by the base class and
 * then tagged with this channel and its version. The facebook id is set later by callers and
 * starts as null. Each float menu click either opens a web page through BeldelinSnsManageActivity
 * at the URL the server's menu gives that click, or, for a share, sends get_feed_info and leaves
 * the reply to FacebookCenterShareFeedCallback.
 */
package com.beldelin.sns.channel.facebookCenter;

import android.os.Bundle;

import com.beldelin.sns.channel.facebookCenter.activity.BeldelinSnsManageActivity;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_feed_info.GetFeedInfoNetRequestBean;
import com.beldelin.sns.channel.facebookCenter.sdkcommand_model.show.FacebookCenterShareFeedCallback;
import com.beldelin.sns.channel.facebookCenter.widget.float_view.FloatMenuItemEnum;
import com.beldelin.sns.core.channel.ChannelEnum;
import com.beldelin.sns.core.channel.SdkParams;
import com.beldelin.sns.net_engine.my_network_engine.SimpleNetworkEngineSingleton;

/**
 * facebookCenter渠道专用参数
 */
public final class FacebookCenterSdkParams extends SdkParams {

    /** 当前玩家的facebook ID (从平台用户名或Graph用户取得) */
    private String facebookId;

    public FacebookCenterSdkParams(Bundle configParams) throws Exception {
        // Must run first, and may throw. The two assignments below come after it, so they replace
        // any values it set.
        super(configParams);
        snsChannelEnum = ChannelEnum.facebookCenter;
        version = "1.0";
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        // Until this is called, menu pages are opened with a null id.
        this.facebookId = facebookId;
    }

    /** 悬浮菜单: 消息 */
    public void clickFloatViewNews() {
        openMenuPage("onMessagesClick");
    }

    /** 悬浮菜单: 反馈 */
    public void clickFloatViewFackBack() {
        openMenuPage("onFackBackClick");
    }

    /** 悬浮菜单: 论坛 */
    public void clickFloatViewForum() {
        openMenuPage("onFourmClick");
    }

    /** 悬浮菜单: 客服 */
    public void onClickFloatViewService() {
        openMenuPage("onServiceClick");
    }

    /** 悬浮菜单: 分享 (type: Constant.FACEBOOK_LOGIN or GOOGLE_LOGIN); the share screen opens with the server's feed. */
    public void onShareFeedClick(int type) {
        // The type is sent as text: FACEBOOK_LOGIN (2) becomes type "2".
        SimpleNetworkEngineSingleton.getInstance.requestDomainBean(new GetFeedInfoNetRequestBean(String.valueOf(type)), new FacebookCenterShareFeedCallback());
    }

    /** Opens the page the server's menu gives the item whose click calls methodName. */
    private void openMenuPage(String methodName) {
        // When the menu has no URL for this method name, getUrl's null reaches the page screen,
        // which then closes at once.
        BeldelinSnsManageActivity.show(BeldelinSnsManageActivity.OPERATION_VIEW_CODE_OPERATION, facebookId, FloatMenuItemEnum.getInstance.getUrl(methodName));
    }
}
