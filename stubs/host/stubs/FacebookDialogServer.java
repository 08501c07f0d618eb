/*
 * Stand-in: Facebook's dialog and login servers. answerDialog hands the WebView client of the
 * shown WebDialog the redirect a real dialog page sends when the player is done; answerLogin
 * answers the Facebook login screen a permission request opened, granting the permissions or
 * refusing, as Facebook's login would.
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.LoginActivity;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

import java.util.Arrays;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public final class FacebookDialogServer {

    private FacebookDialogServer() {
    }

    /** The shown dialog's page address, which carries its parameters. */
    public static Uri dialogPage() {
        return Uri.parse((String) ReflectionHelpers.getField(shownDialog(), "url"));
    }

    /** Ends the shown dialog with the redirect, e.g. fbconnect://success?request=1 or fbconnect://cancel. */
    public static void answerDialog(String redirect) {
        WebView webView = ReflectionHelpers.getField(shownDialog(), "webView");
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect);
    }

    private static WebDialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof WebDialog) || !dialog.isShowing()) {
            throw new IllegalStateException("no Facebook dialog is shown");
        }
        return (WebDialog) dialog;
    }

    /**
     * Answers the login screen the activity opened: grants the session's permissions plus these
     * (with a new token where the session has none), or refuses (null).
     */
    public static void answerLogin(Activity activity, String... grantedPermissions) throws Exception {
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        if (grantedPermissions == null) {
            shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
            return;
        }
        Session session = Session.getActiveSession();
        Object pending = ReflectionHelpers.getField(session, "pendingAuthorizationRequest");
        Object request = ReflectionHelpers.callInstanceMethod(pending, "getAuthorizationClientRequest");
        java.util.List<String> permissions = new java.util.ArrayList<>(session.getPermissions());
        permissions.addAll(Arrays.asList(grantedPermissions));
        String issued = android.text.TextUtils.isEmpty(session.getAccessToken()) ? "login-token" : session.getAccessToken();
        AccessToken token = AccessToken.createFromExistingAccessToken(issued, null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, permissions);
        Class<?> requestClass = Class.forName("com.facebook.AuthorizationClient$AuthorizationRequest");
        Object result = ReflectionHelpers.callStaticMethod(Class.forName("com.facebook.AuthorizationClient$Result"), "createTokenResult",
                ClassParameter.from(requestClass, request), ClassParameter.from(AccessToken.class, token));
        Intent data = new Intent().putExtra((String) ReflectionHelpers.getStaticField(LoginActivity.class, "RESULT_KEY"), (java.io.Serializable) result);
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, data);
    }
}
