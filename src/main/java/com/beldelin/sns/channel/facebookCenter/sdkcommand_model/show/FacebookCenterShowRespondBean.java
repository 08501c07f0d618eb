package com.beldelin.sns.channel.facebookCenter.sdkcommand_model.show;

import com.beldelin.sns.core.channel.IRespondDataTransform;

import org.json.JSONObject;

/**
 * SHOW succeeded: the float button is shown. It carries no data.
 */
public final class FacebookCenterShowRespondBean implements IRespondDataTransform {
    @Override
    public JSONObject toJSON() {
        // A new empty object on each call, so a caller's changes to it stay its own.
        return new JSONObject();
    }
}
