/*
 * Writes a FacebookReceiveRate bean as a JSONObject with the keys receive_num, remain_receive_num
 * and receive_rate_description, taking the key text from the get_app_friends RespondBean enum
 * names.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.toJSON;

import com.beldelin.sns.channel.facebook.networkInterface_model.get_app_friends.FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.FacebookReceiveRate;
import com.beldelin.sns.core.channel.AbstractRespondDataTransform;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 将 Facebook 发送给朋友 每天可以邀请的次数 转换成JSON对象
 *
 */
public class FacebookReceiveRateToJSON extends AbstractRespondDataTransform<FacebookReceiveRate> {

    public FacebookReceiveRateToJSON(FacebookReceiveRate respondBean) {
        super(respondBean);
    }

    public JSONObject toJSON(){

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(RespondBean.receive_num.name(), this.respondBean.getReceiveNum());
            jsonObject.put(RespondBean.remain_receive_num.name(), this.respondBean.getRemainReceiveNum());
            jsonObject.put(RespondBean.receive_rate_description.name(), this.respondBean.getReceiveRateDescription());

        } catch (JSONException e) {
        }

        // If a put throws JSONException, the later keys are skipped and the partly filled object
        // is still returned.
        return jsonObject;
    }

}
