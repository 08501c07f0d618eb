/*
 * Robolectric tests of the channel commands that open a Facebook screen or web dialog: invitable
 * friends (with its permission screen), inviting friends, sending gifts and publishing a feed. The
 * dialog tests log in through FacebookChannelRun and start the command with start, so the result
 * is still pending while they act. They wait for the dialog with awaitDialog and answer it through
 * FacebookDialogServer with a success or cancel URL. Then they check the result, the dialog's
 * query parameters and the log request StubServer recorded. Other tests check refusals: bad friend
 * counts, missing feed fields, oversize pictures and a closed session.
 */
package com.beldelin.sns.channel.facebook;

import static com.beldelin.sns.channel.facebook.FacebookChannelRun.GRAPH;
import static com.beldelin.sns.channel.facebook.FacebookChannelRun.SNS;
import static com.beldelin.sns.channel.facebook.FacebookChannelRun.command;
import static com.beldelin.sns.channel.facebook.FacebookChannelRun.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.beldelin.sns.channel.facebook.sdkcommand_model.get_inviteable_friends.FacebookGetInvitableFriendsActivity;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_inviteable_friends.FacebookGetInvitableFriendsRequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_inviteable_friends.FacebookGetInvitableFriendsRespondBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.invite_friends.FacebookInviteFriendsRequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.invite_friends.FacebookInviteFriendsRespondBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.publish_feed.FacebookPublishFeedRequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.publish_feed.FacebookPublishFeedRespondBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.send_gift.FacebookSendGiftRequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.send_gift.FacebookSendGiftRespondBean;
import com.beldelin.sns.core.BeldelinSNS;
import com.beldelin.sns.net_engine.global_data_cache.GlobalConstant;
import com.facebook.Session;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.AppHost;
import stubs.FacebookDialogServer;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FacebookDialogsTest {
    /**
     * One Graph page holding a single friend, whose picture URL sits at picture.data.url, with the
     * paging cursor after set to A1.
     */
    private static final String FRIENDS_PAGE = "{\"data\":[{\"id\":\"inv1\",\"name\":\"Ann\",\"picture\":{\"data\":{\"url\":\"http://pic/ann\"}}}],"
            + "\"paging\":{\"cursors\":{\"before\":\"B1\",\"after\":\"A1\"},\"next\":\"http://next\"}}";

    /**
     * Waits until the latest dialog Robolectric recorded exists and is showing. The null check is
     * needed because no dialog exists until the command opens one.
     */
    private static void awaitDialog() throws InterruptedException {
        AppHost.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    private static <T> T succeeded(FacebookChannelRun.Result<T> result) throws InterruptedException {
        AppHost.await(() -> result.done);
        assertEquals(null, result.error);
        return result.respondBean;
    }

    /**
     * Only valid for results that ended in failure: after a success, error stays null and getCode
     * throws NullPointerException.
     */
    private static int failureCode(FacebookChannelRun.Result<?> result) throws InterruptedException {
        AppHost.await(() -> result.done);
        return result.error.getCode();
    }

    @Test
    public void invitableFriendsWithThePermissionPageThroughCursors() throws Exception {
        // Logging in with user_friends already granted lets the command go straight to Graph,
        // without a permission screen.
        Activity activity = FacebookChannelRun.loggedIn("public_profile", "user_friends");
        StubServer.answer(GRAPH, "/v2.2/me/invitable_friends", 200, FRIENDS_PAGE);
        FacebookGetInvitableFriendsRequestBean request = new FacebookGetInvitableFriendsRequestBean(activity, 30);
        // after A0 and the page size 30 are sent as the Graph fields after and limit, as the
        // checks at the end show.
        request.setAfter("A0");
        FacebookGetInvitableFriendsRespondBean friends = succeeded(start(request));
        assertEquals("http://pic/ann", friends.getFacebookInvitableFriends().get(0).getProfileImageUrl());
        assertEquals("", friends.getBefore());
        assertEquals("A1", friends.getAfter());
        JSONObject json = friends.toJSON();
        // In toJSON, the friend list is keyed inviteable_friends and each Graph id is written as
        // facebook_id.
        assertEquals("A1", json.getString("after"));
        assertEquals("inv1", json.getJSONArray("inviteable_friends").getJSONObject(0).getString("facebook_id"));
        StubServer.Request graph = StubServer.requests(GRAPH, "/v2.2/me/invitable_friends").get(0);
        assertEquals("30", graph.fields.get("limit"));
        assertEquals("A0", graph.fields.get("after"));
    }

    @Test
    public void invitableFriendsAskForThePermissionFirst() throws Exception {
        Activity activity = FacebookChannelRun.loggedIn("public_profile");
        StubServer.answer(GRAPH, "/v2.2/me/invitable_friends", 200, FRIENDS_PAGE);
        // Without user_friends, the command first opens FacebookGetInvitableFriendsActivity.
        // Granting the permission there lets the pending Graph call finish and closes that screen.
        FacebookChannelRun.Result<FacebookGetInvitableFriendsRespondBean> granted = start(new FacebookGetInvitableFriendsRequestBean(activity, 30));
        Activity permissionScreen = openedScreen(activity);
        FacebookDialogServer.answerLogin(permissionScreen, "user_friends");
        assertEquals("Ann", succeeded(granted).getFacebookInvitableFriends().get(0).getFacebookName());
        assertTrue(permissionScreen.isFinishing());

        Session.getActiveSession().closeAndClearTokenInformation();
        activity = FacebookChannelRun.loggedIn("public_profile");
        FacebookChannelRun.Result<Object> refused = start(new FacebookGetInvitableFriendsRequestBean(activity, 30));
        // Answering the permission screen with no granted permissions ends the command with the
        // user_friends permission failure code.
        FacebookDialogServer.answerLogin(openedScreen(activity), (String[]) null);
        assertEquals(FacebookErrorCodeEnum.Facebook_User_Friends_Permission_Failed.getCode(), failureCode(refused));
    }

    /** Starts the screen the activity asked Android for, as Android would. */
    private static Activity openedScreen(Activity activity) throws InterruptedException {
        // Robolectric only records started intents, so the screen is built here from the matching
        // intent and run as the system would run it.
        String screen = FacebookGetInvitableFriendsActivity.class.getName();
        Intent[] found = new Intent[1];
        AppHost.await(() -> { // passes over the login screens answered before it
            Intent started = shadowOf(activity).getNextStartedActivity();
            // Each poll takes the next recorded intent. Intents for other screens are dropped and
            // an earlier match is kept, so the loop ends once the permission screen's intent has
            // been seen.
            found[0] = started != null && started.getComponent().getClassName().equals(screen) ? started : found[0];
            return found[0] != null;
        });
        Intent intent = found[0];
        return Robolectric.buildActivity(FacebookGetInvitableFriendsActivity.class, intent).setup().get();
    }

    @Test
    public void inviteFriendsShowsTheRequestDialogThenLogsTheInvite() throws Exception {
        Activity activity = FacebookChannelRun.loggedIn();
        FacebookSdkParams params = BeldelinSNS.getInstance.getSdkParams();
        // Setting the invite texts directly keeps the test independent of what userinit returned
        // during login.
        params.setInviteDialogTitle("Join");
        params.setInviteDialogMessage("Play with me");
        StubServer.answer(SNS, "/index.php?act=index.setActivtyLogs", 200,
                "{\"retcode\":0,\"data\":{\"invite_num\":2,\"remain_num\":18,\"invite_rate_description\":\"2/20\"}}");
        // start is used instead of command so the test can answer the dialog while the command
        // waits.
        FacebookChannelRun.Result<FacebookInviteFriendsRespondBean> invite = start(new FacebookInviteFriendsRequestBean(activity, Arrays.asList("20002", "20003")));
        awaitDialog();
        Uri page = FacebookDialogServer.dialogPage();
        assertEquals("Join", page.getQueryParameter("title"));
        assertEquals("Play with me", page.getQueryParameter("message"));
        // Friend ids are joined with a trailing comma: 20002 and 20003 give '20002,20003,', both
        // in the dialog's to parameter and in the logged friend_ids.
        assertEquals("20002,20003,", page.getQueryParameter("to"));
        // The success URL carries a request id and the recipient list; only after it is
        // setActivtyLogs called.
        FacebookDialogServer.answerDialog("fbconnect://success?request=r1&to%5B0%5D=20002&to%5B1%5D=20003");
        assertEquals(18, succeeded(invite).getFacebookInviteRate().getRemainNum());
        StubServer.Request log = StubServer.requests(SNS, "/index.php?act=index.setActivtyLogs").get(0);
        assertEquals("20002,20003,", log.fields.get("friend_ids"));
        assertEquals(String.valueOf(GlobalConstant.ActionTypeEnum.INVIT.getCode()), log.fields.get("action_type"));
    }

    @Test
    public void inviteRefusesNoneOrMoreThanTwentyAndReportsACancel() throws Exception {
        Activity activity = FacebookChannelRun.loggedIn();
        // Twenty-one ids is one above the limit the test name gives. Both this list and an empty
        // one fail before any dialog is shown.
        List<String> twentyOne = new ArrayList<>(Collections.nCopies(21, "20002"));
        assertEquals(FacebookErrorCodeEnum.Facebook_Invite_Failed.getCode(), command(new FacebookInviteFriendsRequestBean(activity, new ArrayList<>())).error.getCode());
        assertEquals(FacebookErrorCodeEnum.Facebook_Invite_Failed.getCode(), command(new FacebookInviteFriendsRequestBean(activity, twentyOne)).error.getCode());
        assertEquals(null, ShadowDialog.getLatestDialog());

        FacebookChannelRun.Result<Object> cancelled = start(new FacebookInviteFriendsRequestBean(activity, Arrays.asList("20002")));
        awaitDialog();
        // A cancel URL fails the command with Invite_Canceled and, as checked next, sends no log
        // request.
        FacebookDialogServer.answerDialog("fbconnect://cancel");
        assertEquals(FacebookErrorCodeEnum.Facebook_Invite_Canceled.getCode(), failureCode(cancelled));
        assertTrue(StubServer.requests(SNS, "/").isEmpty());
    }

    @Test
    public void sendGiftShowsTheRequestDialogThenSendsTheGift() throws Exception {
        Activity activity = FacebookChannelRun.loggedIn();
        FacebookSdkParams params = BeldelinSNS.getInstance.getSdkParams();
        // The object id and dialog texts on FacebookSdkParams are the values the gift dialog must
        // put in its query.
        params.setObjectId("obj1");
        params.setRequestDialogTitle("Gift");
        params.setRequestDialogMessage("For you");
        // The log reply's send_cooldown of 3600 becomes the respond bean's getSendCooldown.
        StubServer.answer(SNS, "/index.php?act=index.setActivtyLogs", 200, "{\"retcode\":0,\"data\":{\"send_cooldown\":3600}}");
        FacebookChannelRun.Result<FacebookSendGiftRespondBean> gift = start(new FacebookSendGiftRequestBean(activity, Arrays.asList("20002")));
        awaitDialog();
        Uri page = FacebookDialogServer.dialogPage();
        assertEquals("obj1", page.getQueryParameter("object_id"));
        assertEquals("Gift", page.getQueryParameter("title"));
        assertEquals("For you", page.getQueryParameter("message"));
        FacebookDialogServer.answerDialog("fbconnect://success?request=r2&to%5B0%5D=20002");
        assertEquals(3600, succeeded(gift).getSendCooldown());
        StubServer.Request sent = StubServer.requests(SNS, "/index.php?act=index.setActivtyLogs").get(0);
        assertEquals("20002,", sent.fields.get("friend_ids"));
        assertEquals(String.valueOf(GlobalConstant.ActionTypeEnum.SEND.getCode()), sent.fields.get("action_type"));
    }

    @Test
    public void sendGiftReportsACancelAndAMissingRequestId() throws Exception {
        Activity activity = FacebookChannelRun.loggedIn();
        FacebookChannelRun.Result<Object> cancelled = start(new FacebookSendGiftRequestBean(activity, Arrays.asList("20002")));
        awaitDialog();
        FacebookDialogServer.answerDialog("fbconnect://cancel");
        assertEquals(FacebookErrorCodeEnum.Facebook_Send_Gift_Canceled.getCode(), failureCode(cancelled));

        FacebookChannelRun.Result<Object> noRequestId = start(new FacebookSendGiftRequestBean(activity, Arrays.asList("20002")));
        awaitDialog();
        // A success URL without a request parameter is still a failure: Send_Gift_Failed with the
        // exact message checked below, and nothing is logged.
        FacebookDialogServer.answerDialog("fbconnect://success?to%5B0%5D=20002");
        assertEquals(FacebookErrorCodeEnum.Facebook_Send_Gift_Failed.getCode(), failureCode(noRequestId));
        assertEquals("赠送操作返回的requestId缺失", noRequestId.error.getMsg());
        assertTrue(StubServer.requests(SNS, "/").isEmpty());
    }

    /**
     * Writes a file of the given number of zero bytes to the cache dir, named by its size; for
     * example, 1000 gives picture1000.png.
     */
    private static File picture(Context context, int bytes) throws Exception {
        File file = new File(context.getCacheDir(), "picture" + bytes + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void publishFeedUploadsThePictureShowsTheFeedDialogThenLogsThePost() throws Exception {
        Activity activity = FacebookChannelRun.loggedIn();
        // Both replies are registered up front because the upload and the log request both happen
        // inside one command.
        StubServer.answer(SNS, "/index.php?act=index.uploadImg", 200, "{\"retcode\":0,\"data\":{\"url\":\"https://img.example/p1.png\"}}");
        StubServer.answer(SNS, "/index.php?act=index.setActivtyLogs", 200, "{\"retcode\":0,\"data\":{}}");
        FacebookPublishFeedRequestBean feed = new FacebookPublishFeedRequestBean(activity, "Name", "Caption", "Description", "http://game.example");
        File picture = picture(activity, 1000);
        // The picture is uploaded first, and the URL from the uploadImg reply becomes the feed
        // dialog's picture parameter.
        feed.setFeedPictureWithFile(picture);
        FacebookChannelRun.Result<FacebookPublishFeedRespondBean> published = start(feed);
        awaitDialog();
        StubServer.Request upload = StubServer.requests(SNS, "/index.php?act=index.uploadImg").get(0);
        // The upload carries the whole 1000-byte file under the multipart field file.
        assertEquals(1000, upload.files.get("file").length);
        Uri page = FacebookDialogServer.dialogPage();
        assertEquals("https://img.example/p1.png", page.getQueryParameter("picture"));
        assertEquals("Caption", page.getQueryParameter("caption"));
        FacebookDialogServer.answerDialog("fbconnect://success?post_id=p77");
        // The respond bean hands back the same picture File the request was given.
        assertEquals(picture, succeeded(published).getFeedPicture());
        // The respond bean can arrive before the setActivtyLogs request is recorded, so the test
        // waits for that request separately.
        AppHost.await(() -> StubServer.requests(SNS, "/index.php?act=index.setActivtyLogs").size() == 1);
        StubServer.Request log = StubServer.requests(SNS, "/index.php?act=index.setActivtyLogs").get(0);
        assertEquals("p77", log.fields.get("post_id"));
        assertEquals(String.valueOf(GlobalConstant.ActionTypeEnum.FEED.getCode()), log.fields.get("action_type"));
    }

    @Test
    public void publishFeedChecksItsFieldsAndPicture() throws Exception {
        Activity activity = FacebookChannelRun.loggedIn();
        FacebookPublishFeedRequestBean noCaption = new FacebookPublishFeedRequestBean(activity, "Name", "", "Description", "http://game.example");
        // Each refusal is checked by its exact message: an empty caption, then no picture, then a
        // picture of 300 * 1024 bytes, which counts as over the limit.
        assertEquals("FeedCaption为空!请传入正确的分享信息!", command(noCaption).error.getMsg());
        FacebookPublishFeedRequestBean noPicture = new FacebookPublishFeedRequestBean(activity, "Name", "Caption", "Description", "http://game.example");
        assertEquals("分享图片不存在", command(noPicture).error.getMsg());
        noPicture.setFeedPictureWithFile(picture(activity, 300 * 1024));
        assertEquals("分享图片大小超过300Kb", command(noPicture).error.getMsg());
        // None of the three refusals reaches the server.
        assertTrue(StubServer.requests(SNS, "/").isEmpty());

        // Given bytes instead of a file, the bean writes them to feedpicture.png in the app's
        // private pictures directory and uses that file.
        noPicture.setFeedPictureWithByteArray(new byte[] {1, 2, 3});
        File written = new File(activity.getApplication().getDir(Environment.DIRECTORY_PICTURES, Context.MODE_PRIVATE), "feedpicture.png");
        assertEquals(written, noPicture.getFeedPicture());
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(written.toPath()));
    }

    @Test
    public void dialogCommandsNeedAnOpenSession() throws Exception {
        Activity activity = FacebookChannelRun.loggedIn();
        // With the token cleared, all three dialog commands fail with the Login_Failed code.
        Session.getActiveSession().closeAndClearTokenInformation();
        int loginFailed = FacebookErrorCodeEnum.Facebook_Login_Failed.getCode();
        assertEquals(loginFailed, command(new FacebookInviteFriendsRequestBean(activity, Arrays.asList("20002"))).error.getCode());
        assertEquals(loginFailed, command(new FacebookSendGiftRequestBean(activity, Arrays.asList("20002"))).error.getCode());
        assertEquals(loginFailed, command(new FacebookPublishFeedRequestBean(activity, "N", "C", "D", "L")).error.getCode());
    }
}
