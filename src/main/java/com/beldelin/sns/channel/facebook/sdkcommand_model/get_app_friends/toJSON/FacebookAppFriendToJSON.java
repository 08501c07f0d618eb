/*
 * Turns one FacebookAppFriend into a flat JSONObject: the constructor hands the bean to
 * AbstractRespondDataTransform, which exposes it as respondBean, and toJSON copies six getter
 * values under keys named by the RespondBean constants of the get_app_friends field constants.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.toJSON;

import com.beldelin.sns.channel.facebook.networkInterface_model.get_app_friends.FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.FacebookAppFriend;
import com.beldelin.sns.core.channel.AbstractRespondDataTransform;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 将Facebook  应用的好友 bean转换成JSON对象
 *
 */
public class FacebookAppFriendToJSON extends AbstractRespondDataTransform<FacebookAppFriend>{

    public FacebookAppFriendToJSON(FacebookAppFriend respondBean) {
        super(respondBean);
    }

    public JSONObject toJSON() {

        JSONObject jsonObject = new JSONObject();

        try {
            // Keys come from enum name(), so renaming a constant renames the JSON key; a null
            // getter value leaves its key out, because org.json put removes the mapping for a null
            // value.
            jsonObject.put(RespondBean.facebook_id.name(), this.respondBean.getFacebookId());
            jsonObject.put(RespondBean.facebook_name.name(), this.respondBean.getFacebookName());
            jsonObject.put(RespondBean.profile_image_url.name(), this.respondBean.getProfileImageUrl());
            jsonObject.put(RespondBean.send_cooldown.name(), this.respondBean.getSendCooldown());
            jsonObject.put(RespondBean.receive_cooldown.name(), this.respondBean.getReceiveCooldown());
            jsonObject.put(RespondBean.is_boastful.name(), this.respondBean.IsBoastful());

        } catch (JSONException e) {
        }

        // A JSONException stops the remaining puts, so the object returned then holds only the
        // keys written before the failure; it is never null.
        return jsonObject;
    }

}
