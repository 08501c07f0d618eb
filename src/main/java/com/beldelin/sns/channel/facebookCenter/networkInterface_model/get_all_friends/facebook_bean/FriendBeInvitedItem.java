/*
 * Gson model whose nesting follows the JSON: the picture address is read as
 * getPicture().getData().getUrl(). Any level is null when its key is absent, so callers must check
 * each step.
 */
package com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_all_friends.facebook_bean;

/**
 * One invitable friend of the Graph's /me/invitable_friends: id, name and picture.
 */
public final class FriendBeInvitedItem {
    private String id;
    private String name;
    private Picture picture;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Picture getPicture() {
        return picture;
    }

    public static final class Picture {
        private Data data;

        public Data getData() {
            return data;
        }
    }

    public static final class Data {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
