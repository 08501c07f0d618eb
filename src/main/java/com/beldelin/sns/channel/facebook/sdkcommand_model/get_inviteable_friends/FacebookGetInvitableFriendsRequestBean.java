/*
 * Carries one invitable-friends page request: the activity used for the permission screen, a
 * positive page size, and one paging cursor. setBefore and setAfter each blank the other cursor,
 * so the bean points in one direction at a time.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_inviteable_friends;

import android.app.Activity;

/**
 * 获取FaceBook可以邀请的好友 的请求Bean
 *
 */
public final class FacebookGetInvitableFriendsRequestBean {

    private final String TAG = this.getClass().getSimpleName();

    private final Activity activity;

    private final int limit;

    private String before;

    private String after;


    public FacebookGetInvitableFriendsRequestBean(Activity activity, int limit) {

        // Rejects a null activity or a limit of zero or less with IllegalArgumentException, so
        // getLimit is always at least 1.
        if(activity == null || limit <= 0){
            throw new IllegalArgumentException(TAG+": ======== 构造入参不合法 ========");
        }

        this.activity = activity;
        this.limit = limit;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getLimit() {
        return limit;
    }

    public String getBefore() {
        return before;
    }

    public String getAfter() {
        return after;
    }

    public void setBefore(String before) {
        // For example, setAfter("a1") followed by setBefore("b1") leaves before "b1" and after "",
        // so only before is sent.
        this.after = "";
        this.before = before;
    }

    public void setAfter(String after) {
        this.before = "";
        this.after = after;
    }



    @Override
    public String toString() {
        return "FacebookGetInvitableFriendsRequestBean [TAG=" + TAG
                + ", activity=" + activity
                + ", limit=" + limit
                + ", before=" + before
                + ", after=" + after
                + "]";
    }




}
