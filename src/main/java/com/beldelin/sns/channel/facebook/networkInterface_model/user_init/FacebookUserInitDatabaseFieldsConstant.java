/*
 * Holds the wire key names: each enum constant's name is used as a request parameter key or as a
 * response JSON field name.
 */
package com.beldelin.sns.channel.facebook.networkInterface_model.user_init;

public final class FacebookUserInitDatabaseFieldsConstant {
    private FacebookUserInitDatabaseFieldsConstant(){}

    public static enum RequestBean{
        server_id,
        facebook_name;
    }

    public static enum RespondBean{
        data,
        invite_dialog_title,
        invite_dialog_message;
    }
}
