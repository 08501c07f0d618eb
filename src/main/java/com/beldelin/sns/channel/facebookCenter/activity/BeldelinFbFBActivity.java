/*
 * Facebook login screen. The same status callback is given to the lifecycle helper and to
 * openActiveSession, so every session change reaches it. The lifecycle methods forward to the
 * helper so the login result gets back to the session. Once the session is open, the static
 * listener gets this activity, and only once. A closed session or an error closes the screen
 * without a callback.
 */
package com.beldelin.sns.channel.facebookCenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;

/**
 * The Facebook login screen: opens a Facebook session (asking the player to log in), then hands
 * itself to onCallback, which finishes it; a failed login just finishes.
 */
public class BeldelinFbFBActivity extends Activity {

    /** Told when the player has logged in with Facebook. */
    public interface onCallbackListener {
        void callback(Activity activity);
    }

    /**
     * Static: it must be set before this screen starts, or the callback throws a
     * NullPointerException.
     */
    public static onCallbackListener onCallback;

    private UiLifecycleHelper uiHelper;
    /**
     * An open session can report several changes, such as a token update, so this flag keeps the
     * listener from being called twice.
     */
    private boolean calledBack;

    private final Session.StatusCallback statusCallback = new Session.StatusCallback() {
        @Override
        public void call(Session session, SessionState state, Exception exception) {
            // The open test comes first, so an open session that also reports an error still calls
            // back. After the callback, a later close only finishes the screen.
            if (session.isOpened() && !calledBack) {
                calledBack = true;
                onCallback.callback(BeldelinFbFBActivity.this);
            } else if (state.isClosed() || exception != null) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiHelper = new UiLifecycleHelper(this, statusCallback);
        uiHelper.onCreate(savedInstanceState);
        // The true argument lets the SDK show its login UI when no session can be opened silently.
        Session.openActiveSession(this, true, statusCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The login dialog's result reaches the session only through this forward.
        uiHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        uiHelper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        uiHelper.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        uiHelper.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        uiHelper.onDestroy();
    }
}
