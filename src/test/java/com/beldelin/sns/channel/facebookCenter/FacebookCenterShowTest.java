package com.beldelin.sns.channel.facebookCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.beldelin.platform.android.Beldelin;
import com.beldelin.sns.channel.facebook.FacebookChannelRun;
import com.beldelin.sns.channel.facebookCenter.activity.BeldelinFbFBActivity;
import com.beldelin.sns.channel.facebookCenter.activity.BeldelinFbShareActivity;
import com.beldelin.sns.channel.facebookCenter.activity.BeldelinSnsManageActivity;
import com.beldelin.sns.channel.facebookCenter.sdkcommand_model.show.FacebookCenterShowRequestBean;
import com.beldelin.sns.channel.facebookCenter.widget.ResourceUtil;
import com.beldelin.sns.channel.facebookCenter.widget.float_view.FloatView;
import com.beldelin.sns.core.BeldelinSNS;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.AppHost;
import stubs.FacebookDialogServer;
import stubs.StubServer;

/**
 * Drives the facebookCenter show command on Robolectric against a German account, with the index.*
 * replies served by StubServer.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookCenterShowTest {
    private static final String HOST = "api.host6.example";
    /**
     * Each row holds a method name and a url path. The names must match the called methods exactly
     * as written. menuItem(i) relies on this order: 0-3 and 6-7 open pages, 4 and 5 (empty path)
     * share a feed, and 8 is the ext button "Event".
     */
    private static final String[][] MENU = {
            {"onMessagesClick", "/msg"}, {"onFackBackClick", "/feedback"}, {"onFourmClick", "/forum"}, {"onServiceClick", "/service"},
            {"onFacebookClick", ""}, {"onGoogleClick", ""}, {"onMasterAddressClick", "/master"}, {"onRoleAddressClick", "/role"}};

    private Activity game;

    @Before
    public void newProcess() {
        // float_button_state is static. Reset it to SHOW before each test so a HIDE left by
        // theHideButton... cannot suppress the button in the next test.
        FloatView.float_button_state = FloatView.FLOAT_BUTTON_STATE.SHOW;
    }

    /** The German game with the platform account uname, on server s9 with role r1, optionally logged in with Facebook. */
    private void start(String uname, boolean facebookSession) throws Exception {
        Beldelin.standInAccount("kl1", uname, "sso1", "person1", "token1", "public_profile");
        Beldelin.standInRegion("de", "de");
        game = FacebookChannelRun.initChannel("facebookCenter", "product1", false);
        if (facebookSession) {
            boolean[] loggedIn = new boolean[1];
            // Login answers through a callback, so the one-element array lets the lambda record
            // success. If code never becomes 0, await gives up after ten seconds without failing.
            Beldelin.facebookAppLogin(game, (code, message, entity) -> loggedIn[0] = code == 0);
            AppHost.await(() -> loggedIn[0]);
            // This Facebook ID is the fbid=123 the opened pages are expected to carry.
            BeldelinSNS.getInstance.<FacebookCenterSdkParams>getSdkParams().setFacebookId("123");
        }
        StringBuilder buttons = new StringBuilder();
        for (String[] item : MENU) {
            buttons.append(buttons.length() > 0 ? "," : "").append("{\"title\":\"").append(item[0]).append("\",\"methodName\":\"")
                    .append(item[0]).append("\",\"url\":\"http://" + HOST + item[1] + "\"}");
        }
        // The login reply carries the 8 buttons plus one ext button, so the menu holds 9 children.
        StubServer.answer(HOST, "/?act=index.user_login", 200, "{\"retcode\":0,\"retmsg\":\"ok\",\"data\":{\"buttons\":[" + buttons
                + "],\"ext_buttons\":[{\"title\":\"Event\",\"url\":\"http://" + HOST + "/event\"}]}}");
    }

    private FacebookChannelRun.Result<Object> show() throws InterruptedException {
        return FacebookChannelRun.command(new FacebookCenterShowRequestBean(game, Gravity.LEFT | Gravity.CENTER_VERTICAL));
    }

    private <V extends View> V floating(String id) {
        return game.getWindow().getDecorView().findViewById(ResourceUtil.getResourceId(game, "id", id));
    }

    /**
     * Server and role IDs must be set before show(), since showNeedsAServerId fails without them.
     * The unread count is answered "0", so the badge starts hidden.
     */
    private void shownWithMenu() throws Exception {
        BeldelinSNS.getInstance.getSdkParams().setServerID("s9");
        BeldelinSNS.getInstance.getSdkParams().setRoleID("r1");
        StubServer.answer(HOST, "/?act=index.get_no_read", 200, "{\"retcode\":0,\"retmsg\":\"0\"}");
        assertNull(show().error);
        ViewGroup menu = floating("beldelin_fb_float_content_layout");
        // The menu fills after show() returns, so wait for all MENU.length + 1 children.
        AppHost.await(() -> menu.getChildCount() == MENU.length + 1);
    }

    private View menuItem(int index) {
        return ((ViewGroup) floating("beldelin_fb_float_content_layout")).getChildAt(index);
    }

    /** The page the menu opened, as Android starts it: the url its WebView loads. */
    private static Uri openedPage() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BeldelinSnsManageActivity.class.getName(), intent.getComponent().getClassName());
        BeldelinSnsManageActivity page = Robolectric.buildActivity(BeldelinSnsManageActivity.class, intent).setup().get();
        // Expects the page's WebView to be the first child of the content view.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        return Uri.parse(shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void showNeedsAServerId() throws Exception {
        start("123@facebook", true);
        // No setServerID here, so show fails with SHOW_FLOAT_BUTTON_ERROR and no button is added.
        assertEquals(FacebookCenterErrorCodeEnum.SHOW_FLOAT_BUTTON_ERROR.getCode(), show().error.getCode());
        assertNull(floating("beldelin_fb_float_present_button"));
    }

    @Test
    public void showFetchesTheMenuShowsTheButtonAndMarksNewMessages() throws Exception {
        start("123@facebook", true);
        shownWithMenu();
        // Titles equal method names, so item 0 is labelled onMessagesClick.
        assertEquals("onMessagesClick", ((android.widget.TextView) menuItem(0).findViewById(ResourceUtil.getResourceId(game, "id", "beldelin_fb_name"))).getText().toString());
        AppHost.await(() -> !StubServer.requests(HOST, "/?act=index.get_no_read").isEmpty());
        // A "0" reply changes nothing visible, so there is no condition to wait on. await(() ->
        // false, 500) always runs the full 500 ms.
        AppHost.await(() -> false, 500); // gives the reply of 0 time to arrive
        assertEquals(View.GONE, floating("beldelin_fb_right_corner_block").getVisibility());

        // A nonzero unread count ("2") makes the badge visible. Every show() asks get_no_read
        // again, so after three shows there are 3 requests.
        StubServer.answer(HOST, "/?act=index.get_no_read", 200, "{\"retcode\":0,\"retmsg\":\"2\"}");
        assertNull(show().error);
        AppHost.await(() -> floating("beldelin_fb_right_corner_block") != null && floating("beldelin_fb_right_corner_block").getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, floating("beldelin_fb_right_corner_block").getVisibility());

        StubServer.answer(HOST, "/?act=index.get_no_read", 200, "{\"retcode\":0,\"retmsg\":\"0\"}");
        assertNull(show().error);
        AppHost.await(() -> StubServer.requests(HOST, "/?act=index.get_no_read").size() == 3);
        AppHost.await(() -> false, 500); // gives the reply of 0 time to arrive
        assertEquals(View.GONE, floating("beldelin_fb_right_corner_block").getVisibility());
    }

    @Test
    public void eachMenuItemCallsTheMethodItNames() throws Exception {
        start("123@facebook", true);
        shownWithMenu();
        // Items 0-3 and the ext item append the Facebook ID as fbid. Items 6-7 append serverid and
        // roleid instead.
        String[] pages = {"/msg?fbid=123", "/feedback?fbid=123", "/forum?fbid=123", "/service?fbid=123"};
        for (int i = 0; i < pages.length; i++) {
            menuItem(i).performClick();
            assertEquals("http://" + HOST + pages[i], openedPage().toString());
        }
        menuItem(6).performClick();
        assertEquals("http://" + HOST + "/master?serverid=s9&roleid=r1", openedPage().toString());
        menuItem(7).performClick();
        assertEquals("http://" + HOST + "/role?serverid=s9&roleid=r1", openedPage().toString());
        menuItem(8).performClick();
        assertEquals("http://" + HOST + "/event?fbid=123", openedPage().toString());

        StubServer.answer(HOST, "/?act=index.get_feed_info", 200, "{\"retcode\":0,\"data\":{\"beldelin_fb_feed_name\":\"N\",\"beldelin_fb_feed_caption\":\"C\","
                + "\"beldelin_fb_feed_description\":\"D\",\"beldelin_fb_feed_link\":\"L\",\"beldelin_fb_feed_picture\":\"P\"}}");
        // Items 4 and 5 fetch get_feed_info and start the share screen with the feed fields.
        // Requests are sent in click order, so their type fields are FACEBOOK_LOGIN then
        // GOOGLE_LOGIN.
        for (int item : new int[] {4, 5}) {
            menuItem(item).performClick();
            Intent[] share = new Intent[1];
            // The assignment inside the condition keeps the intent once one has been started.
            AppHost.await(() -> (share[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(BeldelinFbShareActivity.class.getName(), share[0].getComponent().getClassName());
            assertEquals("C", share[0].getStringExtra("feedCaption"));
            assertEquals("P", share[0].getStringExtra("feedPicture"));
        }
        assertEquals(String.valueOf(Constant.FACEBOOK_LOGIN), StubServer.requests(HOST, "/?act=index.get_feed_info").get(0).fields.get("type"));
        assertEquals(String.valueOf(Constant.GOOGLE_LOGIN), StubServer.requests(HOST, "/?act=index.get_feed_info").get(1).fields.get("type"));
    }

    @Test
    public void withoutAFacebookSessionAClickAsksToLogInThenRepeatsItself() throws Exception {
        // An account without a Facebook session makes any menu click ask for Facebook login first.
        start("player@beldelin", false);
        shownWithMenu();
        StubServer.answer(FacebookChannelRun.GRAPH, "/v2.2/me", 200, "{\"id\":\"777\",\"name\":\"Player\"}");
        menuItem(0).performClick();
        AlertDialog authorization = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Diese Funktion braucht deine Facebook-Autorisierung. Jetzt mit Facebook anmelden?",
                shadowOf(authorization).getMessage().toString());
        authorization.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted, which starts the login screen.
        shadowOf(Looper.getMainLooper()).idle();

        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BeldelinFbFBActivity.class.getName(), login.getComponent().getClassName());
        BeldelinFbFBActivity loginScreen = Robolectric.buildActivity(BeldelinFbFBActivity.class, login).setup().get();
        FacebookDialogServer.answerLogin(loginScreen, "public_profile");
        AppHost.await(loginScreen::isFinishing);
        // After login, the ID from Graph /me ("777") replaces the Facebook ID. The original click
        // then repeats and opens /msg with fbid=777.
        assertEquals("777", BeldelinSNS.getInstance.<FacebookCenterSdkParams>getSdkParams().getFacebookId());
        assertEquals("http://" + HOST + "/msg?fbid=777", openedPage().toString());
    }

    @Test
    public void theHideButtonAsksThenHidesTheButtonForGood() throws Exception {
        start("123@facebook", true);
        shownWithMenu();
        floating("beldelin_fb_btn_request").performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Schwebende Schaltfläche ausblenden?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(floating("beldelin_fb_float_present_button"));

        // The state stays HIDE, so a later show() reports no error yet adds no button.
        assertNull(show().error);
        assertNull(floating("beldelin_fb_float_present_button"));
        assertTrue(FloatView.float_button_state == FloatView.FLOAT_BUTTON_STATE.HIDE);
    }
}
