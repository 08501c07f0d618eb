/*
 * Robolectric tests of the channel's server commands. Each test starts from
 * FacebookChannelRun.loggedIn, registers a JSON answer on StubServer for one act, runs a request
 * bean through success or command, then checks the parsed respond bean (and its toJSON) and the
 * form fields StubServer recorded. The success paths cover user info, app friends paged through
 * more_url, activity gift ranks, received gifts and raw Graph calls. The failure paths map server
 * retcodes, non-JSON replies, a missing session or product id, unknown beans and empty key fields
 * to error codes.
 */
package com.beldelin.sns.channel.facebook;

import static com.beldelin.sns.channel.facebook.FacebookChannelRun.SNS;
import static com.beldelin.sns.channel.facebook.FacebookChannelRun.command;
import static com.beldelin.sns.channel.facebook.FacebookChannelRun.success;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGetActivityInfosRequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGetActivityInfosRespondBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.FacebookGetAppFriendsRequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_app_friends.FacebookGetAppFriendsRespondBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_user_info.FacebookGetUserInfoRequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_user_info.FacebookGetUserInfoRespondBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.receive_gift.FacebookReceiveGiftRequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.receive_gift.FacebookReceiveGiftRespondBean;
import com.beldelin.sns.channel.graph_api.BeldelinSNSGraphRequestBean;
import com.beldelin.sns.channel.graph_api.BeldelinSNSGraphRespondBean;
import com.beldelin.sns.core.BeldelinSNS;
import com.beldelin.sns.net_engine.global_data_cache.GlobalConstant;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorCodeEnum;
import com.facebook.Session;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FacebookCommandsTest {

    /**
     * Registers a 200 reply for '/index.php?act=index.' plus act; for example, act 'getUserInfo'
     * answers '/index.php?act=index.getUserInfo'.
     */
    private static void answer(String act, String json) {
        StubServer.answer(SNS, "/index.php?act=index." + act, 200, json);
    }

    /**
     * Asserts that exactly one request reached the SNS host under '/' and returns it. loggedIn
     * resets StubServer at its end, so the login's own requests are not counted.
     */
    private static StubServer.Request onlyRequest() {
        assertEquals(1, StubServer.requests(SNS, "/").size());
        return StubServer.requests(SNS, "/").get(0);
    }

    @Test
    public void getUserInfo() throws Exception {
        FacebookChannelRun.loggedIn();
        answer("getUserInfo", "{\"retcode\":0,\"data\":{\"facebook_id\":\"10001\",\"facebook_name\":\"Tester\","
                + "\"beldelin_id\":\"kl1\",\"profile_image_url\":\"http://img/1\"}}");
        FacebookGetUserInfoRespondBean user = success(new FacebookGetUserInfoRequestBean());
        assertEquals("Tester", user.getFacebookName());
        JSONObject json = user.toJSON();
        assertEquals("10001", json.getString("facebook_id"));
        assertEquals("kl1", json.getString("beldelin_id"));
        assertEquals("http://img/1", json.getString("profile_image_url"));
        // The path check proves the command used the getUserInfo act; the trailing '&' is part of
        // the recorded path.
        assertEquals("/index.php?act=index.getUserInfo&", onlyRequest().path);
    }

    @Test
    public void getAppFriendsKeepsTheDialogTextsAndPagesThroughMoreUrl() throws Exception {
        FacebookChannelRun.loggedIn();
        answer("getAppFriends", "{\"retcode\":0,\"data\":{\"app_friends\":[{\"facebook_id\":\"20002\",\"facebook_name\":\"Friend\","
                + "\"profile_image_url\":\"u\",\"send_cooldown\":60,\"receive_cooldown\":0,\"is_boastful\":true}],"
                + "\"receive_rate\":{\"receive_num\":1,\"remain_receive_num\":4,\"receive_rate_description\":\"1/5\"},"
                + "\"total_app_friends\":7,\"more_url\":\"https://api.sns-service.example/page2\","
                + "\"object_id\":\"obj1\",\"request_dialog_title\":\"Gift\",\"request_dialog_message\":\"For you\"}}");
        FacebookGetAppFriendsRespondBean friends = success(new FacebookGetAppFriendsRequestBean());
        assertEquals("20002", friends.getAppFriends().get(0).getFacebookId());
        assertEquals(60, friends.getAppFriends().get(0).getSendCooldown());
        assertEquals(4, friends.getReceiveRate().getRemainReceiveNum());
        assertEquals(7, friends.getTotalAppFriends());
        JSONObject json = friends.toJSON();
        assertEquals(true, json.getJSONArray("app_friends").getJSONObject(0).getBoolean("is_boastful"));
        assertEquals("1/5", json.getJSONObject("receive_rate").getString("receive_rate_description"));
        assertEquals("https://api.sns-service.example/page2", json.getString("more_url"));
        // The object id and the request dialog texts are not in the respond bean. The command
        // stores them on the shared FacebookSdkParams, where the gift dialog later reads them.
        FacebookSdkParams params = BeldelinSNS.getInstance.getSdkParams();
        assertEquals("obj1", params.getObjectId());
        assertEquals("Gift", params.getRequestDialogTitle());
        assertEquals("For you", params.getRequestDialogMessage());

        // Clears recorded requests and answers, so onlyRequest sees only the next-page call.
        StubServer.reset();
        StubServer.answer(SNS, "/page2", 200, "{\"retcode\":0,\"data\":{\"app_friends\":[],\"total_app_friends\":7}}");
        FacebookGetAppFriendsRequestBean nextPage = new FacebookGetAppFriendsRequestBean();
        // Copying more_url onto a new request makes the command call that URL's path '/page2'
        // instead of the getAppFriends act.
        nextPage.setMoreUrl(friends.getMoreUrl());
        success(nextPage);
        assertEquals("/page2", onlyRequest().path);
        // The paged request still carries the logged-in user's facebook_id, so the public
        // parameters are added to more_url calls as well.
        assertEquals("10001", onlyRequest().fields.get("facebook_id"));
    }

    @Test
    public void getActivityInfosKeepsTheGiftRanksInOrder() throws Exception {
        FacebookChannelRun.loggedIn();
        answer("getInviteInfo", "{\"retcode\":0,\"data\":{\"gift_rank_infos\":["
                + "{\"rank\":1,\"rank_description\":\"5 friends\",\"gift_description\":\"gold\",\"gift_img_url\":\"g1\",\"state\":2},"
                + "{\"rank\":2,\"rank_description\":\"10 friends\",\"gift_description\":\"gems\",\"gift_img_url\":\"g2\",\"state\":0}],"
                + "\"invite_rate\":{\"invite_num\":6,\"remain_num\":14,\"invite_rate_description\":\"6/20\"},"
                + "\"invite_rule_description\":\"invite\",\"activity_rule_description\":\"rules\"}}");
        FacebookGetActivityInfosRespondBean infos = success(new FacebookGetActivityInfosRequestBean());
        // State 2 in the reply maps to GiftRankStateEnum.RECEIVED, while toJSON below writes the
        // second rank's state back as the plain int 0.
        assertEquals(GlobalConstant.GiftRankStateEnum.RECEIVED, infos.getFacebookGiftRankInfos().get(0).getState());
        assertEquals("gems", infos.getFacebookGiftRankInfos().get(1).getGiftDescription());
        assertEquals(14, infos.getFacebookInviteRate().getRemainNum());
        JSONObject json = infos.toJSON();
        assertEquals(2, json.getJSONArray("gift_rank_infos").getJSONObject(1).getInt("rank"));
        assertEquals(0, json.getJSONArray("gift_rank_infos").getJSONObject(1).getInt("state"));
        assertEquals("6/20", json.getJSONObject("invite_rate").getString("invite_rate_description"));
        assertEquals("rules", json.getString("activity_rule_description"));
    }

    @Test
    public void receiveRankAndFriendGifts() throws Exception {
        FacebookChannelRun.loggedIn();
        answer("getGameProps", "{\"retcode\":0,\"data\":{\"receive_num\":2,\"remain_receive_num\":3,\"receive_rate_description\":\"2/5\"}}");
        // A rank gift sends its rank, 3, as key_id with action type INVIT, and the role id set
        // here as role_id.
        FacebookReceiveGiftRequestBean rankGift = FacebookReceiveGiftRequestBean.createReceiveRankGiftRequestBean(3);
        rankGift.setRoleId("role9");
        FacebookReceiveGiftRespondBean received = success(rankGift);
        assertEquals(3, received.getReceiveRate().getRemainReceiveNum());
        assertEquals("2/5", received.toJSON().getString("receive_rate_description"));
        StubServer.Request request = onlyRequest();
        assertEquals("3", request.fields.get("key_id"));
        assertEquals("s1", request.fields.get("server_id"));
        assertEquals("role9", request.fields.get("role_id"));
        // action_type is compared as the decimal string of the enum's code, since form fields are
        // strings.
        assertEquals(String.valueOf(GlobalConstant.ActionTypeEnum.INVIT.getCode()), request.fields.get("action_type"));

        StubServer.reset();
        // An empty data object is enough here. command is used instead of success because only the
        // outgoing fields are checked.
        answer("getGameProps", "{\"retcode\":0,\"data\":{}}");
        command(FacebookReceiveGiftRequestBean.createReceiveFriendGiftRequestBean("20002"));
        assertEquals("20002", onlyRequest().fields.get("key_id"));
        // A friend gift with no role id set still sends role_id, as an empty string. It uses
        // action type SEND with the friend id as key_id.
        assertEquals("", onlyRequest().fields.get("role_id"));
        assertEquals(String.valueOf(GlobalConstant.ActionTypeEnum.SEND.getCode()), onlyRequest().fields.get("action_type"));
    }

    @Test
    public void graphApiSendsThePathAsMethodAndPassesTheDataOn() throws Exception {
        FacebookChannelRun.loggedIn();
        answer("main", "{\"retcode\":0,\"data\":{\"id\":\"10001\"}}");
        // The Graph path goes to the 'main' act as the method field, and each entry of
        // getParameters becomes its own field. The reply's data object comes back as raw JSON text
        // from getData.
        BeldelinSNSGraphRequestBean graph = new BeldelinSNSGraphRequestBean("/me/scores");
        graph.getParameters().put("score", "42");
        BeldelinSNSGraphRespondBean answer = success(graph);
        assertEquals("{\"id\":\"10001\"}", answer.getData());
        assertEquals("/me/scores", onlyRequest().fields.get("method"));
        assertEquals("42", onlyRequest().fields.get("score"));
    }

    @Test
    public void serverErrorsAndBadRepliesAreFailures() throws Exception {
        FacebookChannelRun.loggedIn();
        // retcode arrives as the string "7" yet still yields error code 7. The message only has to
        // end with retmsg, so a prefix is allowed.
        answer("getUserInfo", "{\"retcode\":\"7\",\"retmsg\":\"banned\"}");
        FacebookChannelRun.Result<Object> refused = command(new FacebookGetUserInfoRequestBean());
        assertEquals(7, refused.error.getCode());
        assertTrue(refused.error.getMsg().endsWith("banned"));

        // A reply that is not JSON maps to the protocol mismatch error code.
        answer("getUserInfo", "<html>gateway</html>");
        assertEquals(BeldelinSNSErrorCodeEnum.kErrorCodeEnum_Server_DataExchangeProtocolMismatch.getCode(),
                command(new FacebookGetUserInfoRequestBean()).error.getCode());
    }

    @Test
    public void missingPublicParametersFailWithoutARequest() throws Exception {
        FacebookChannelRun.loggedIn();
        // Closing the session removes the token; the command treats that as a missing public
        // parameter and fails with ParamsError.
        Session.getActiveSession().closeAndClearTokenInformation();
        FacebookChannelRun.Result<Object> noSession = command(new FacebookGetUserInfoRequestBean());
        assertEquals(BeldelinSNSErrorCodeEnum.kErrorCodeEnum_Client_ParamsError.getCode(), noSession.error.getCode());

        // Re-initialising with an empty product id also fails with ParamsError. initChannel resets
        // StubServer, so the empty check below covers only this second call.
        FacebookChannelRun.init("");
        FacebookChannelRun.Result<Object> noProduct = command(new FacebookGetUserInfoRequestBean());
        assertEquals(BeldelinSNSErrorCodeEnum.kErrorCodeEnum_Client_ParamsError.getCode(), noProduct.error.getCode());
        assertTrue(StubServer.requests(SNS, "/").isEmpty());
    }

    @Test
    public void wrongBeanOrEmptyKeyFieldFailsBeforeSending() throws Exception {
        FacebookChannelRun.loggedIn();
        // A plain string is not a known request bean and is reported as ProgrammingError.
        FacebookChannelRun.Result<Object> unknown = command("not a request bean");
        assertEquals(BeldelinSNSErrorCodeEnum.kErrorCodeEnum_Client_ProgrammingError.getCode(), unknown.error.getCode());
        // An empty friend id is caught as ParamsError before sending, and respondBean stays null.
        FacebookChannelRun.Result<Object> noKey = command(FacebookReceiveGiftRequestBean.createReceiveFriendGiftRequestBean(""));
        assertEquals(BeldelinSNSErrorCodeEnum.kErrorCodeEnum_Client_ParamsError.getCode(), noKey.error.getCode());
        assertNull(noKey.respondBean);
        assertTrue(StubServer.requests(SNS, "/").isEmpty());
    }
}
