/*
 * Opens the facebookCenter screens under Robolectric after a simulated Facebook login, and checks
 * what they show, request and send. loggedIn prepares the account, the region and the shared SDK
 * params. Each test registers its stub server replies before opening a screen, because screens
 * fetch data as they are created. open builds every screen through a controller kept in screens,
 * and leaveScreens tears them all down after each test. The Facebook request and feed dialogs go
 * through FacebookDialogServer: dialogPage exposes the query the screen sent, and answerDialog
 * feeds back the redirect that the screen then parses.
 */
package com.beldelin.sns.channel.facebookCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.beldelin.platform.android.Beldelin;
import com.beldelin.sns.channel.facebook.FacebookChannelRun;
import com.beldelin.sns.channel.facebookCenter.activity.BeldelinFbFriendRequestAcitvity;
import com.beldelin.sns.channel.facebookCenter.activity.BeldelinFbShareActivity;
import com.beldelin.sns.channel.facebookCenter.activity.BeldelinFbSpreadPageActivity;
import com.beldelin.sns.channel.facebookCenter.widget.MyBeldelinDialog;
import com.beldelin.sns.channel.facebookCenter.widget.ResourceUtil;
import com.beldelin.sns.widget.KL_DragToReFreshView;
import com.facebook.Session;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.AppHost;
import stubs.FacebookDialogServer;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FacebookCenterScreensTest {
    private static final String HOST = "api.host6.example";

    /** A German player logged in with Facebook (user_friends granted) on server s9. */
    private static Activity loggedIn() throws Exception {
        Beldelin.standInAccount("kl1", "123@facebook", "sso1", "person1", "token1", "public_profile", "user_friends");
        Beldelin.standInRegion("de", "de");
        Activity activity = FacebookChannelRun.initChannel("facebookCenter", "product1", false);
        boolean[] loggedIn = new boolean[1];
        // Only a code of 0 sets the flag, so any other code keeps the await below waiting.
        Beldelin.facebookAppLogin(activity, (code, message, entity) -> loggedIn[0] = code == 0);
        AppHost.await(() -> loggedIn[0]);
        FacebookCenterSdkParams params = com.beldelin.sns.core.BeldelinSNS.getInstance.getSdkParams();
        // The Facebook id and server id are set directly, so every screen's requests carry "123"
        // and "s9" whatever login stored.
        params.setFacebookId("123");
        params.setServerID("s9");
        return activity;
    }

    private static String friendsPage(int from, int count, String after) {
        // Builds a Graph-style page of count friends with ids f<from> up to f<from+count-1>, each
        // with a name and a picture URL on the game host. A non-null after adds that cursor plus a
        // next link, which means more pages follow. A null after gives cursor END and no next
        // link, which marks the last page. For example, friendsPage(30, 1, null) is the single
        // friend f30 on a final page.
        StringBuilder data = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            data.append(i > from ? "," : "").append("{\"id\":\"f").append(i).append("\",\"name\":\"Friend ").append(i)
                    .append("\",\"picture\":{\"data\":{\"url\":\"http://api.host6.example/f").append(i).append(".png\"}}}");
        }
        String paging = after == null ? "{\"cursors\":{\"after\":\"END\"}}" : "{\"cursors\":{\"after\":\"" + after + "\"},\"next\":\"http://next\"}";
        return "{\"data\":[" + data + "],\"paging\":" + paging + "}";
    }

    private static StubServer.Request requestTo(String path) {
        // Returns the first recorded request whose path starts with the prefix. Optional.get
        // throws when there is none, which fails the test.
        return StubServer.requests().stream().filter(r -> r.path.startsWith(path)).findFirst().get();
    }

    private static long requestsTo(String path) {
        return StubServer.requests().stream().filter(r -> r.path.startsWith(path)).count();
    }

    /**
     * Holds every controller that open creates, so leaveScreens can end those screens even after a
     * test fails midway.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Ends the screens a test opened, as Android ends them when the player leaves. */
    @After
    public void leaveScreens() {
        for (ActivityController<?> screen : screens) {
            // Each screen goes through pause, stop and destroy, in that order.
            screen.pause().stop().destroy();
        }
    }

    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        // setup takes the screen through create, start and resume and makes it visible before it
        // is returned.
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private BeldelinFbFriendRequestAcitvity openFriendRequest() throws Exception {
        // This reply supplies the dialog title and message, the hint, the logo and the award
        // pictures. It must be registered before open, because the screen requests it while being
        // created.
        StubServer.answer(HOST, "/?act=index.get_all_friends", 200, "{\"retcode\":0,\"data\":{\"objectid\":\"obj7\",\"request_dialog_title\":\"Come\","
                + "\"request_dialog_message\":\"Play\",\"request_friend_hint\":\"Invite 5, win gold\",\"logo_url\":\"http://api.host6.example/logo.png\","
                + "\"awards\":[\"http://api.host6.example/a1.png\"]}}");
        return open(BeldelinFbFriendRequestAcitvity.class, null);
    }

    private static <V extends View> V view(Activity activity, String id) {
        return activity.findViewById(ResourceUtil.getResourceId(activity, "id", id));
    }

    @Test
    public void friendRequestShowsTheServersTextsAndPagesThroughFriends() throws Exception {
        loggedIn();
        // The first page holds 30 friends with cursor A1, so more pages follow.
        StubServer.answer(FacebookChannelRun.GRAPH, "/v2.2/me/invitable_friends", 200, friendsPage(0, 30, "A1"));
        BeldelinFbFriendRequestAcitvity screen = openFriendRequest();
        KL_DragToReFreshView list = view(screen, "beldelin_fb_friends_content_Layout");
        ListAdapter friends = list.getAdapter();
        // The adapter counts two rows beyond the friends (30 friends give 32), and the server
        // texts must be requested exactly once.
        AppHost.await(() -> friends.getCount() == 30 + 2 && requestsTo("/?act=index.get_all_friends") == 1);
        assertEquals("Invite 5, win gold", ((TextView) view(screen, "beldelin_fb_friend_request_hint_msg")).getText().toString());
        assertEquals("Freunde einladen", ((TextView) view(screen, "beldelin_fb_title_content")).getText().toString());
        assertEquals("Zurück zum Spiel", ((TextView) view(screen, "beldelin_fb_title_backgame")).getText().toString());
        // Each Graph request asks for 30 friends per page.
        assertEquals("30", requestTo("/v2.2/me/invitable_friends").fields.get("limit"));
        assertNull(screen.getActionBar()); // the screen draws its own title
        // Waits until layout has run, so the heights checked below are measured.
        AppHost.await(() -> list.getChildCount() > 1 && list.getChildAt(1).getHeight() > 0);
        assertTrue(list.getChildAt(0).getHeight() > 0); // more pages: the head view shows its progress
        AppHost.await(() -> requestsTo("/logo.png") > 0 && requestsTo("/a1.png") > 0);
        assertTrue(requestsTo("/logo.png") > 0 && requestsTo("/a1.png") > 0);

        // The next page holds one friend and no next link, which ends the paging.
        StubServer.answer(FacebookChannelRun.GRAPH, "/v2.2/me/invitable_friends", 200, friendsPage(30, 1, null));
        // Scrolls to the end twice in a row. The second scroll comes while the first fetch is
        // still pending, and the count check below shows that it started no further fetch.
        list.onScroll(list, 0, friends.getCount(), friends.getCount());
        list.onScroll(list, 0, friends.getCount(), friends.getCount());
        AppHost.await(() -> friends.getCount() == 31 + 2);
        assertEquals(2, requestsTo("/v2.2/me/invitable_friends"));
        // The second page was requested with A1, the cursor from the first page.
        assertTrue(StubServer.requests().stream().anyMatch(r -> "A1".equals(r.fields.get("after"))));
        AppHost.await(() -> list.getChildAt(0).getHeight() == 0);
        assertEquals(0, list.getChildAt(0).getHeight()); // the last page hid the head view, which takes no room
        // A scroll after the last page gets up to 1000 to start a third fetch, and the count must
        // still be 2 afterwards.
        list.onScroll(list, 0, friends.getCount(), friends.getCount());
        AppHost.await(() -> requestsTo("/v2.2/me/invitable_friends") > 2, 1000); // the last page closed the refresh
        assertEquals(2, requestsTo("/v2.2/me/invitable_friends"));
    }

    @Test
    public void friendRequestSendsAtMostThirtyCheckedFriendsAndLogsTheRequest() throws Exception {
        loggedIn();
        // All 31 friends arrive on a single page, one more than a request may carry.
        StubServer.answer(FacebookChannelRun.GRAPH, "/v2.2/me/invitable_friends", 200, friendsPage(0, 31, null));
        StubServer.answer(HOST, "/?act=index.set_propslog", 200, "{\"retcode\":0,\"data\":{}}");
        BeldelinFbFriendRequestAcitvity screen = openFriendRequest();
        KL_DragToReFreshView list = view(screen, "beldelin_fb_friends_content_Layout");
        AppHost.await(() -> list.getAdapter().getCount() == 31 + 2 && requestsTo("/?act=index.get_all_friends") == 1);
        TextView hint = view(screen, "beldelin_fb_friend_request_hint_msg");
        AppHost.await(() -> hint.getText().length() > 0); // the server's request texts have arrived
        View send = view(screen, "award_msg_img_ImageView");
        // Sending with no friend checked only shows a toast.
        send.performClick();
        assertEquals("Bitte wähle mindestens einen Freund aus.", ShadowToast.getTextOfLatestToast());

        CheckBox last = null;
        // Clicks all 31 boxes. Adapter positions include the header rows, so each position is
        // shifted by the header count. The 31st click is refused, which leaves that box unchecked
        // and shows the limit toast.
        for (int position = 0; position < 31; position++) {
            last = (CheckBox) list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list)
                    .findViewById(ResourceUtil.getResourceId(screen, "id", "beldelin_fb_select"));
            last.performClick();
        }
        assertFalse(last.isChecked());
        assertEquals("Du kannst höchstens 30 Freunde auf einmal auswählen.", ShadowToast.getTextOfLatestToast());

        send.performClick();
        // The dialog query holds the server's title and the 30 checked ids, separated by commas.
        Uri page = FacebookDialogServer.dialogPage();
        assertEquals("Come", page.getQueryParameter("title"));
        assertEquals(30, page.getQueryParameter("to").split(",").length);
        // The redirect names request r5 and friends f0 and f1 (%5B and %5D are the URL-encoded
        // brackets of to[0] and to[1]). The screen logs the ids with a comma after each, type "3",
        // and the objectid obj7 taken from get_all_friends.
        FacebookDialogServer.answerDialog("fbconnect://success?request=r5&to%5B0%5D=f0&to%5B1%5D=f1");
        AppHost.await(() -> requestsTo("/?act=index.set_propslog") == 1);
        StubServer.Request log = requestTo("/?act=index.set_propslog");
        assertEquals("123", log.fields.get("fbid"));
        assertEquals("f0,f1,", log.fields.get("ids"));
        assertEquals("3", log.fields.get("type"));
        assertEquals("obj7", log.fields.get("objectid"));
        assertEquals("r5", log.fields.get("requestid"));
        AppHost.await(() -> "Einladung gesendet.".equals(ShadowToast.getTextOfLatestToast()));

        Session.getActiveSession().closeAndClearTokenInformation();
        send.performClick(); // a closed session gets the error and no dialog
        assertEquals("Anfrage fehlgeschlagen. Bitte prüfe deine Netzwerkverbindung.", ShadowToast.getTextOfLatestToast());
    }

    private BeldelinFbShareActivity share(String picture) {
        // The share screen reads its feed from these five extras. An empty picture is the failure
        // case below.
        Intent intent = new Intent().putExtra("feedName", "Name").putExtra("feedCaption", "Caption").putExtra("feedDescription", "Description")
                .putExtra("feedLink", "http://game.example").putExtra("feedPicture", picture);
        return open(BeldelinFbShareActivity.class, intent);
    }

    @Test
    public void shareOpensTheFeedDialogAndLogsThePost() throws Exception {
        loggedIn();
        StubServer.answer(HOST, "/?act=index.feed_log", 200, "{\"retcode\":0,\"data\":{}}");
        BeldelinFbShareActivity screen = share("http://game.example/p.png");
        Uri page = FacebookDialogServer.dialogPage();
        assertEquals("Caption", page.getQueryParameter("caption"));
        assertEquals("http://game.example/p.png", page.getQueryParameter("picture"));
        // The redirect's post_id p9 becomes the feedid of the feed_log request, and the screen
        // finishes without waiting for that log's reply.
        FacebookDialogServer.answerDialog("fbconnect://success?post_id=p9");
        AppHost.await(() -> requestsTo("/?act=index.feed_log") == 1);
        assertEquals("p9", requestTo("/?act=index.feed_log").fields.get("feedid"));
        assertTrue(screen.isFinishing());
        AppHost.await(() -> "Auf Facebook geteilt.".equals(ShadowToast.getTextOfLatestToast())); // the log's reply has arrived

        // With an empty picture, the screen shows the failure toast during creation and finishes
        // at once.
        BeldelinFbShareActivity incomplete = share("");
        assertEquals("Teilen auf Facebook fehlgeschlagen.", ShadowToast.getTextOfLatestToast());
        assertTrue(incomplete.isFinishing());

        // Clears the toasts, so the assert below can only see one raised after the session closes.
        ShadowToast.reset();
        Session.getActiveSession().closeAndClearTokenInformation();
        shadowOf(Looper.getMainLooper()).idle(); // the shown screens hear of it and share on a closed session
        assertEquals("Teilen auf Facebook fehlgeschlagen.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFeedReplyWithAFieldMissingShowsTheShareError() throws Exception {
        loggedIn();
        // The feed info reply has a name, caption, description and link but no picture field, so
        // the share screen started from it fails as it does with an empty picture.
        StubServer.answer(HOST, "/?act=index.get_feed_info", 200, "{\"retcode\":0,\"data\":{\"beldelin_fb_feed_name\":\"N\",\"beldelin_fb_feed_caption\":\"C\","
                + "\"beldelin_fb_feed_description\":\"D\",\"beldelin_fb_feed_link\":\"L\"}}");
        // Requests a share for a Facebook-login player. This leads to the get_feed_info request
        // answered above and to the share screen being started.
        com.beldelin.sns.core.BeldelinSNS.getInstance.<FacebookCenterSdkParams>getSdkParams().onShareFeedClick(Constant.FACEBOOK_LOGIN);
        Intent[] started = new Intent[1];
        // Polls until an activity start is recorded and keeps its intent. Robolectric records such
        // starts without creating the activity, so the screen is then opened with that intent.
        AppHost.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        BeldelinFbShareActivity screen = open(BeldelinFbShareActivity.class, started[0]);
        assertEquals("Teilen auf Facebook fehlgeschlagen.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    private BeldelinFbSpreadPageActivity openSpreadPage() throws InterruptedException {
        // The URL lookup returns the page address in retmsg. The screen shows that page in a
        // MyBeldelinDialog, which the wait below detects.
        StubServer.answer("smo.sdk.example", "/geturlbypid.php", 200, "{\"retcode\":0,\"retmsg\":\"https://smo.sdk.example/spread\"}");
        BeldelinFbSpreadPageActivity screen = open(BeldelinFbSpreadPageActivity.class, null);
        AppHost.await(() -> ShadowDialog.getLatestDialog() instanceof MyBeldelinDialog);
        return screen;
    }

    private static WebView spreadPageWeb() {
        // The web view lives in the latest dialog, so its id is resolved with that dialog's
        // context.
        return ShadowDialog.getLatestDialog().findViewById(ResourceUtil.getResourceId(ShadowDialog.getLatestDialog().getContext(), "id", "kalends_line_clause_content_webView"));
    }

    @Test
    public void spreadPageShowsTheServersPageWithThePublicParameters() throws Exception {
        loggedIn();
        openSpreadPage();
        // The URL lookup carries the product id that initChannel was given.
        assertEquals("product1", requestTo("/geturlbypid.php").fields.get("productid"));
        WebView web = spreadPageWeb();
        // The page loads on the returned host and path, with the Facebook id and server id from
        // loggedIn added as query parameters.
        Uri shown = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals("smo.sdk.example", shown.getHost());
        assertEquals("/spread", shown.getPath());
        assertEquals("123", shown.getQueryParameter("fbid"));
        assertEquals("s9", shown.getQueryParameter("serverid"));

        // A 500 reply to the lookup ends in the network error toast instead of a page.
        StubServer.answer("smo.sdk.example", "/geturlbypid.php", 500, "down");
        open(BeldelinFbSpreadPageActivity.class, null);
        AppHost.await(() -> "Netzwerkfehler. Bitte versuche es später erneut.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Netzwerkfehler. Bitte versuche es später erneut.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void spreadPagesScriptSendsAnSmsAndClosesThePage() throws Exception {
        loggedIn();
        BeldelinFbSpreadPageActivity screen = openSpreadPage();
        // The page's script reaches the screen through the object registered under the name
        // "JavascriptInterface". Its methods are called here by reflection, as the script would
        // call them.
        Object bridge = shadowOf(spreadPageWeb()).getJavascriptInterface("JavascriptInterface");
        ReflectionHelpers.callInstanceMethod(bridge, "sendSms", ReflectionHelpers.ClassParameter.from(String.class, "Join me"));
        // sendSms starts an SMS compose intent that carries the given text as sms_body.
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("Join me", sms.getStringExtra("sms_body"));
        // klWebLogin makes the screen finish.
        ReflectionHelpers.callInstanceMethod(bridge, "klWebLogin", ReflectionHelpers.ClassParameter.from(String.class, "done"));
        assertTrue(screen.isFinishing());
    }
}
