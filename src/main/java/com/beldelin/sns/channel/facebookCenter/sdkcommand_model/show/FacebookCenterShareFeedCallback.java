/*
 * Listener for the feed-info request. On success it opens BeldelinFbShareActivity from the
 * application context and passes the feed's name, caption, description, link and picture as string
 * extras. On failure it only logs the error message, and no share screen appears.
 */
package com.beldelin.sns.channel.facebookCenter.sdkcommand_model.show;

import android.content.Intent;

import com.beldelin.sns.channel.facebookCenter.activity.BeldelinFbShareActivity;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_feed_info.GetFeedInfoNetRespondBean;
import com.beldelin.sns.net_engine.global_data_cache.GlobalDataCacheForMemorySingleton;
import com.beldelin.sns.net_engine.my_network_engine.IRespondBeanAsyncResponseListener;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;
import com.beldelin.sns.net_engine.toolutils.DebugLog;

public class FacebookCenterShareFeedCallback implements IRespondBeanAsyncResponseListener<GetFeedInfoNetRespondBean> {

    public FacebookCenterShareFeedCallback() {
    }

    @Override
    public void onSuccess(GetFeedInfoNetRespondBean respondDomainBean) {

        Intent intent = new Intent();
        // The activity is started from the Application context, not an Activity, and Android
        // requires FLAG_ACTIVITY_NEW_TASK in that case or startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(GlobalDataCacheForMemorySingleton.getInstance.getApplication(), BeldelinFbShareActivity.class);
        intent.putExtra("feedName", respondDomainBean.getBeldelin_fb_feed_name());
        intent.putExtra("feedCaption", respondDomainBean.getBeldelin_fb_feed_caption());
        intent.putExtra("feedDescription", respondDomainBean.getBeldelin_fb_feed_description());
        intent.putExtra("feedLink", respondDomainBean.getBeldelin_fb_feed_link());
        intent.putExtra("feedPicture", respondDomainBean.getBeldelin_fb_feed_picture());
        //显示自定义分享框
        GlobalDataCacheForMemorySingleton.getInstance.getApplication().startActivity(intent);

    }

    @Override
    public void onFailure(BeldelinSNSErrorBean error) {
        DebugLog.e(DebugLog.TAG, error.getMsg());
    }
}
