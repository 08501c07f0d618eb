/*
 * Stand-in: the channel base of the maker's platform SDK (see Beldelin). init succeeds; doLogin
 * signs in the account a run gave Beldelin.standInAccount, or fails when there is none.
 */
package com.beldelin.platform.android;

import android.app.Activity;

public class BeldelinProxyStubImpl {

    public void init(Activity activity, Beldelin.initCallback callback) {
        callback.onComplete(0, "init ok");
    }

    public void doLogin(Activity activity, Beldelin.LoginListener loginListener) {
        BeldelinEntity account = Beldelin.account();
        loginListener.onComplete(account == null ? -1 : 0, account == null ? "login failed" : "login ok", account);
    }
}
