package com.beldelin.sns.channel.facebookCenter.networkInterface_model.get_all_friends.facebook_bean;

/**
 * The paging of a Graph list: the cursors, and the next page's address (none on the last page).
 */
public final class Paging {
    private Cursors cursors;
    /**
     * Null when Gson finds no next key, which marks the last page; paging stops there.
     */
    private String next;

    public Cursors getCursors() {
        return cursors;
    }

    public String getNext() {
        return next;
    }

    public static final class Cursors {
        private String after;

        public String getAfter() {
            return after;
        }
    }
}
