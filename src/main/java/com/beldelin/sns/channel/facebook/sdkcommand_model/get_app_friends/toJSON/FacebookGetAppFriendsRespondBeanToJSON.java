/*
 * Serializes a get-app-friends response bean into one JSONObject. app_friends holds an array built
 * from each friend's own toJSON, receive_rate nests the receive-rate bean's toJSON, and
 * total_app_friends and more_url are copied straight from getters.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.toJSON;

import com.beldelin.sns.channel.facebook.networkInterface_model.get_app_friends.FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.FacebookAppFriend;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.FacebookGetAppFriendsRespondBean;
import com.beldelin.sns.core.channel.AbstractRespondDataTransform;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 将Facebook 获取 应用 好友 的返回bean转换成JSON对象
 *
 */
public class FacebookGetAppFriendsRespondBeanToJSON extends AbstractRespondDataTransform<FacebookGetAppFriendsRespondBean> {

    public FacebookGetAppFriendsRespondBeanToJSON(FacebookGetAppFriendsRespondBean respondBean) {
        super(respondBean);
    }

    public JSONObject toJSON() {

        JSONObject jsonObject = new JSONObject();

        try {

            // 好友
            JSONArray appFriendsJsonArray = new JSONArray();
            {
                // Each friend converts itself, so the array keeps list order; an empty list still
                // yields an empty app_friends array rather than a missing key.
                List<FacebookAppFriend> appFriends = this.respondBean.getAppFriends();
                for (FacebookAppFriend item: appFriends) {
                    appFriendsJsonArray.put(item.toJSON());
                }
            }
            jsonObject.put(RespondBean.app_friends.name(), appFriendsJsonArray);

            // 接受率
            jsonObject.put(RespondBean.receive_rate.name(), this.respondBean.getReceiveRate().toJSON());

            jsonObject.put(RespondBean.total_app_friends.name(), this.respondBean.getTotalAppFriends());
            jsonObject.put(RespondBean.more_url.name(), this.respondBean.getMoreUrl());

            return jsonObject;
        } catch (JSONException e) {
            // Both paths return the same object; after a JSONException it holds only the keys put
            // before the failure, for example just app_friends if the receive_rate put throws.
            return jsonObject;
        }
    }
}
