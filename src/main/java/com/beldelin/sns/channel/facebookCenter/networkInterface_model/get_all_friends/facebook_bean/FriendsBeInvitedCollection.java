/*
 * Gson model of one page: data holds the friends, and paging, or null when absent, leads to the
 * next page.
 */
package com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_all_friends.facebook_bean;

import java.util.List;

/**
 * One page of the Graph's /me/invitable_friends.
 */
public final class FriendsBeInvitedCollection {
    private List<FriendBeInvitedItem> data;
    private Paging paging;

    public List<FriendBeInvitedItem> getData() {
        return data;
    }

    public Paging getPaging() {
        return paging;
    }
}
