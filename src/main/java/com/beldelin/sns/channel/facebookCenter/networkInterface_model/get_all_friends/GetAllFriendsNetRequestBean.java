package com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_all_friends;

/**
 * Asks for the texts and awards of the friend-request screen.
 */
public final class GetAllFriendsNetRequestBean {

    /**
     * No fields: the public parameters carry all the request sends.
     */
    public GetAllFriendsNetRequestBean() {
    }

    @Override
    public String toString() {
        return "GetAllFriendsNetRequestBean [" + "" + "]";
    }
}
