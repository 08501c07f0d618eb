/*
 * Gson fills these fields by name, so each field name must match the reply's JSON key exactly,
 * underscores included; renaming one breaks the parse. Keys missing from the reply leave their
 * fields null, awards included.
 */
package com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_all_friends;

import java.util.List;

/**
 * The reply's data of get_all_friends, as Gson reads it.
 */
public final class GetAllFriendsNetRespondBean {
    private String objectid;
    private String request_dialog_title;
    private String request_dialog_message;
    private String request_friend_hint;
    private String logo_url;
    private List<String> awards;

    public String getObjectid() {
        return objectid;
    }

    public String getRequest_dialog_title() {
        return request_dialog_title;
    }

    public String getRequest_dialog_message() {
        return request_dialog_message;
    }

    public String getRequest_friend_hint() {
        return request_friend_hint;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public List<String> getAwards() {
        return awards;
    }
}
