/*
 * Drives the facebookCenter channel on a simulated device and checks what it stores, sends and
 * shows. init stores a player account and region and then starts the channel, and login runs the
 * channel's login on the returned activity and blocks until its callback. The tests then read the
 * shared SDK params, the requests a stub server recorded and the localized texts. Each test calls
 * init first, because the params, the requests and the texts all depend on the account, region and
 * debug flag it sets.
 */
package com.beldelin.sns.channel.facebookCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.beldelin.platform.android.Beldelin;
import com.beldelin.sns.channel.facebook.FacebookChannelRun;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.feed_log.FeedLogNetRequestBean;
import com.beldelin.sns.core.BeldelinSNS;
import com.beldelin.sns.core.channel.BeldelinSNSRoleInfoEnum;
import com.beldelin.sns.net_engine.my_network_engine.IRespondBeanAsyncResponseListener;
import com.beldelin.sns.net_engine.my_network_engine.SimpleNetworkEngineSingleton;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.AppHost;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FacebookCenterChannelTest {

    /**
     * The uname decides whether login counts as a Facebook one: "123@facebook" yields Facebook id
     * "123", while "player@beldelin" yields none. Passing true for debug is what sends requests to
     * the test host below.
     */
    static Activity init(String location, String lang, String uname, boolean debug) throws Exception {
        Beldelin.standInAccount("kl1", uname, "sso1", "person1", "token1", "public_profile");
        Beldelin.standInRegion(location, lang);
        return FacebookChannelRun.initChannel("facebookCenter", "product1", debug);
    }

    private static int login(Activity activity) throws InterruptedException {
        FacebookChannelRun.Result<Integer> login = new FacebookChannelRun.Result<>();
        new BeldelinProxyStubImpl4facebookCenter().doLogin(activity, (code, message, entity) -> {
            login.respondBean = code;
            // done is set only when the callback runs on the main looper, so a callback arriving
            // on another thread leaves the wait below waiting instead of returning a code.
            login.done = Looper.myLooper() == Looper.getMainLooper();
        });
        AppHost.await(() -> login.done);
        // These tests expect 0 as the success code.
        return login.respondBean;
    }

    @Test
    public void loginKeepsTheFacebookIdOfAFacebookAccountAndTheServerId() throws Exception {
        Activity activity = init("de", "de", "123@facebook", false);
        assertEquals(0, login(activity));
        FacebookCenterSdkParams params = BeldelinSNS.getInstance.getSdkParams();
        assertEquals("123", params.getFacebookId());
        // A server id set through the proxy shows up in the same params object read above.
        new BeldelinProxyStubImpl4facebookCenter().setBeldelinServerId("s9");
        assertEquals("s9", params.getServerID());

        // After a login with a non-Facebook account, the Facebook id is null.
        activity = init("de", "de", "player@beldelin", false);
        assertEquals(0, login(activity));
        assertNull(BeldelinSNS.getInstance.<FacebookCenterSdkParams>getSdkParams().getFacebookId());
    }

    private static StubServer.Request sendFeedLog() throws InterruptedException {
        FacebookChannelRun.Result<Object> result = new FacebookChannelRun.Result<>();
        // Sends a feed log for post "p1" directly through the network engine. Both outcomes set
        // done, and onFailure also keeps the error so that the assert below fails the test with
        // it.
        SimpleNetworkEngineSingleton.getInstance.requestDomainBean(new FeedLogNetRequestBean("p1"), new IRespondBeanAsyncResponseListener<Object>() {
            @Override
            public void onSuccess(Object respondBean) {
                result.done = true;
            }

            @Override
            public void onFailure(BeldelinSNSErrorBean error) {
                result.error = error;
                result.done = true;
            }
        });
        AppHost.await(() -> result.done);
        assertNull(result.error);
        // The recorded requests can hold earlier feed logs (the test below sends two), so reduce
        // keeps the last matching one.
        return StubServer.requests().stream().filter(request -> request.path.startsWith("/?act=index.feed_log")).reduce((first, last) -> last).get();
    }

    @Test
    public void everyRequestCarriesThePublicParametersToTheLocationsHost() throws Exception {
        Activity activity = init("de", "de", "123@facebook", false);
        login(activity);
        // The server id, role id and role name set here must appear as fields of the next request.
        // Role level and user token are never set, so they go out as empty strings.
        BeldelinSNS.getInstance.getSdkParams().setServerID("s9");
        BeldelinSNS.getInstance.getSdkParams().setRoleID("r1");
        BeldelinSNS.getInstance.getSdkParams().setRoleInfo(BeldelinSNSRoleInfoEnum.ROLE_NAME, "Hero");
        StubServer.answer("api.host6.example", "/?act=index.feed_log", 200, "{\"retcode\":0,\"data\":{}}");
        StubServer.Request request = sendFeedLog();
        assertEquals("api.host6.example", request.host);
        assertTrue(request.secure);
        // The action sits in the query with a trailing "&". The fields are read separately, from
        // request.fields.
        assertEquals("/?act=index.feed_log&", request.path);
        Map<String, String> fields = request.fields;
        assertEquals("p1", fields.get("feedid"));
        assertEquals("kl1", fields.get("klid"));
        assertEquals("123", fields.get("fbid"));
        assertEquals("product1", fields.get("productid"));
        assertEquals("s9", fields.get("serverid"));
        assertEquals("r1", fields.get("roleid"));
        assertEquals("Hero", fields.get("rolename"));
        assertEquals("", fields.get("rolelevel"));
        assertEquals("de", fields.get("language"));
        // The server receives the location under the field name "loaction".
        assertEquals("de", fields.get("loaction"));
        assertEquals("sso1", fields.get("klsso"));
        assertEquals("", fields.get("usertoken"));

        // Debug mode switches to the test host, and the unknown player language "xx" goes out as
        // "en".
        init("de", "xx", "123@facebook", true);
        StubServer.answer("api-test.host1.example", "/?act=index.feed_log", 200, "{\"retcode\":0,\"data\":{}}");
        request = sendFeedLog();
        assertEquals("api-test.host1.example", request.host);
        assertEquals("en", request.fields.get("language"));
    }

    @Test
    public void textsAreInTheLocationsLanguageElseThePlayersElseEnglish() throws Exception {
        // Location "de" takes precedence over the player's "en", so the text is German.
        init("de", "en", "123@facebook", false);
        assertEquals("Zurück zum Spiel", BeldelinSnsLanguageConfigs.getString(StringEnum.BACK_TO_GAME_BUTTON));
        init("kr", "en", "123@facebook", false);
        assertEquals("게임으로 돌아가기", BeldelinSnsLanguageConfigs.getString(StringEnum.BACK_TO_GAME_BUTTON));
        init("tw", "en", "123@facebook", false);
        assertEquals("返回遊戲", BeldelinSnsLanguageConfigs.getString(StringEnum.BACK_TO_GAME_BUTTON));
        // Location "jp" does not provide the text, so the player's language "fr" is used.
        init("jp", "fr", "123@facebook", false);
        assertEquals("Retour au jeu", BeldelinSnsLanguageConfigs.getString(StringEnum.BACK_TO_GAME_BUTTON));
        // Neither "nowhere" nor "xx" matches, so the texts fall back to English, and the config
        // still counts as initialized.
        init("nowhere", "xx", "123@facebook", true);
        assertTrue(BeldelinSnsLanguageConfigs.hasInit());
        assertEquals("Back to game", BeldelinSnsLanguageConfigs.getString(StringEnum.BACK_TO_GAME_BUTTON));
    }
}
