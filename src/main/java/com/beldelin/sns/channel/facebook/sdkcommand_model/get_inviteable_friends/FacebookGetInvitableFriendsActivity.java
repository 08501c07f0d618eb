/*
 * Asks the active Facebook session for the user_friends read permission and turns the outcome into
 * exactly one call on the static strategy. onCreate registers the status callback with a
 * UiLifecycleHelper and then sends the request. The lifecycle methods forward every event to the
 * helper, so the session sees the dialog's result and fires the callback. The callback, and a
 * request that throws, both lead into answer(), which decides by the permission the session
 * actually holds and then closes the screen.
 */
package com.beldelin.sns.channel.facebook.sdkcommand_model.get_inviteable_friends;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.beldelin.sns.channel.facebook.FacebookErrorCodeEnum;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;

/**
 * Asks the player for the user_friends permission, then lets the strategy fetch the invitable
 * friends; a refusal is reported as Facebook_User_Friends_Permission_Failed. Finishes either way.
 */
public class FacebookGetInvitableFriendsActivity extends Activity {
    /**
     * The same name is both requested and checked in answer(), so the two always agree.
     */
    private static final String PERMISSION = "user_friends";
    /**
     * Passed to onSdkFailure as the source of the error.
     */
    private final String TAG = getClass().getSimpleName();

    /** The strategy waiting for the permission; set before this screen starts. */
    public static FacebookGetInvitableFriendsHandleStrategy strategy;

    private UiLifecycleHelper uiHelper;
    /**
     * The callback can fire more than once, and the catch path can also answer, so this flag keeps
     * the strategy from hearing twice.
     */
    private boolean answered;

    private final Session.StatusCallback callback = new Session.StatusCallback() {
        @Override
        public void call(Session session, SessionState state, Exception exception) {
            // Other state changes are ignored, so the screen waits until the permission update
            // completes or an error arrives.
            if (state == SessionState.OPENED_TOKEN_UPDATED || exception != null) {
                answer(session);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper must exist and hold the callback before the request, or the result would
        // reach no listener.
        uiHelper = new UiLifecycleHelper(this, callback);
        uiHelper.onCreate(savedInstanceState);
        Session session = Session.getActiveSession();
        try {
            // With no active session, this call throws a NullPointerException; it is caught and
            // answer(null) reports a failure.
            session.requestNewReadPermissions(new Session.NewPermissionsRequest(this, PERMISSION));
        } catch (Exception e) {
            answer(session);
        }
    }

    private void answer(Session session) {
        if (answered) {
            return;
        }
        answered = true;
        // Checking the granted permission, not the state, lets an error that still leaves
        // user_friends granted count as success.
        if (session != null && session.isPermissionGranted(PERMISSION)) {
            strategy.getInvitableFirends();
        } else {
            strategy.onSdkFailure(TAG, new BeldelinSNSErrorBean(FacebookErrorCodeEnum.Facebook_User_Friends_Permission_Failed.getCode(),
                    FacebookErrorCodeEnum.Facebook_User_Friends_Permission_Failed.getMessage()));
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward, the session never learns the permission dialog's result and the
        // callback never fires.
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
