/*
 * Stand-in: the maker's platform SDK, a sign-in service, which cannot be had here. Only the members
 * this project calls, plus standInAccount / standInRegion, with which a run gives the account the
 * platform would have signed in (its ids, name, Facebook token and permissions) and the player's
 * location and language.
 */
package com.beldelin.platform.android;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.Session;
import com.facebook.SessionState;

import java.util.Arrays;

public final class Beldelin {

    public interface initCallback {
        void onComplete(int code, Object message);
    }

    public interface LoginListener {
        void onComplete(int code, String message, BeldelinEntity entity);
    }

    public interface DialogListener {
        void onComplete(int code, String msg);
    }

    private static BeldelinEntity account;
    private static String userId;
    private static String sso;
    private static String person;
    private static String facebookToken;
    private static String[] facebookPermissions;
    private static String location;
    private static String lang;

    private Beldelin() {
    }

    /** Stand-in: the account the platform has signed in; a null uname signs nobody in. */
    public static void standInAccount(String userId, String uname, String sso, String person, String facebookToken, String... facebookPermissions) {
        Beldelin.account = uname == null ? null : new BeldelinEntity(uname);
        Beldelin.userId = userId;
        Beldelin.sso = sso;
        Beldelin.person = person;
        Beldelin.facebookToken = facebookToken;
        Beldelin.facebookPermissions = facebookPermissions;
    }

    /** Stand-in: the player's location and language as the platform knows them. */
    public static void standInRegion(String location, String lang) {
        Beldelin.location = location;
        Beldelin.lang = lang;
    }

    static BeldelinEntity account() {
        return account;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getKLSSO() {
        return sso;
    }

    public static String getKLPERSON() {
        return person;
    }

    public static String getUname() {
        return account == null ? null : account.getUname();
    }

    public static String getLocation() {
        return location;
    }

    public static String getLang() {
        return lang;
    }

    /** Logs in with Facebook: opens the active Facebook session with the account's token. */
    public static void facebookAppLogin(Activity activity, final LoginListener listener) {
        if (account == null || facebookToken == null) {
            listener.onComplete(-1, "facebook login failed", null);
            return;
        }
        AccessToken token = AccessToken.createFromExistingAccessToken(facebookToken, null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, Arrays.asList(facebookPermissions));
        Session.openActiveSessionWithAccessToken(activity, token, new Session.StatusCallback() {
            private boolean reported;

            @Override
            public void call(Session session, SessionState state, Exception exception) {
                if (!reported && (state.isOpened() || state.isClosed())) {
                    reported = true;
                    listener.onComplete(state.isOpened() ? 0 : -1, state.isOpened() ? "login ok" : "facebook login failed", account);
                }
            }
        });
    }
}
