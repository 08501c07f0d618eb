/*
 * Robolectric tests of the facebook channel's setup. One test checks that init stores the product
 * id and the SDK version, and that login reports code 0 on the main looper with an open Facebook
 * session. The other checks that setting a server id fetches the Graph user, then posts userinit
 * and keeps the invite texts that userinit returns. FacebookChannelRun.init readies the servers
 * and the SDK first, and AppHost.await runs until the callback flags are set.
 */
package com.beldelin.sns.channel.facebook;

import static com.beldelin.sns.channel.facebook.FacebookChannelRun.GRAPH;
import static com.beldelin.sns.channel.facebook.FacebookChannelRun.SNS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.beldelin.sns.core.BeldelinSNS;
import com.facebook.Session;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.AppHost;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FacebookChannelTest {

    @Test
    public void initThenLoginReportsOnTheUiThreadWithAnOpenSession() throws Exception {
        Activity activity = FacebookChannelRun.init("product1");
        FacebookSdkParams params = BeldelinSNS.getInstance.getSdkParams();
        assertEquals("product1", params.getProductId());
        assertEquals("1.0", params.getVersion());

        FacebookChannelRun.Result<Integer> login = new FacebookChannelRun.Result<>();
        new BeldelinProxyStubImpl4facebook().doLogin(activity, (code, message, entity) -> {
            login.respondBean = code;
            // done is set only when the callback runs on the main looper, so a callback on another
            // thread leaves done false and the await never sees the flag it waits for.
            login.done = Looper.myLooper() == Looper.getMainLooper();
        });
        AppHost.await(() -> login.done);
        assertEquals(Integer.valueOf(0), login.respondBean);
        assertTrue(Session.getActiveSession().isOpened());
    }

    @Test
    public void serverIdFetchesTheGraphUserThenSendsUserinit() throws Exception {
        Activity activity = FacebookChannelRun.init("product1");
        // Login is started without waiting. The Graph and userinit answers registered next are in
        // place before the server id is set and its requests go out.
        new BeldelinProxyStubImpl4facebook().doLogin(activity, (code, message, entity) -> { });
        StubServer.answer(GRAPH, "/", 200, "{\"id\":\"10001\",\"name\":\"Tester\"}");
        StubServer.answer(SNS, "/index.php?act=index.userinit", 200,
                "{\"retcode\":0,\"data\":{\"invite_dialog_title\":\"Join\",\"invite_dialog_message\":\"Play with me\"}}");
        new BeldelinProxyStubImpl4facebook().setBeldelinServerId("s1");
        FacebookSdkParams params = BeldelinSNS.getInstance.getSdkParams();
        // The invite title comes from the userinit reply, so a non-null title marks the end of
        // both requests.
        AppHost.await(() -> params.getInviteDialogTitle() != null);

        assertEquals("10001", params.getFacebookId());
        assertEquals("Tester", params.getFacebookName());
        assertEquals("s1", params.getServerID());
        assertEquals("Join", params.getInviteDialogTitle());
        assertEquals("Play with me", params.getInviteDialogMessage());
        StubServer.Request userinit = StubServer.requests(SNS, "/index.php?act=index.userinit").get(0);
        // The recorded path keeps a trailing '&' after the act parameter.
        assertEquals("/index.php?act=index.userinit&", userinit.path);
        assertEquals("s1", userinit.fields.get("server_id"));
        assertEquals("Tester", userinit.fields.get("facebook_name"));
        assertEquals("10001", userinit.fields.get("facebook_id"));
        assertEquals("kl1", userinit.fields.get("beldelin_id"));
        assertEquals("product1", userinit.fields.get("product_id"));
        assertEquals("Android", userinit.fields.get("device_type"));
        assertEquals("device1", userinit.fields.get("device_id"));
        assertEquals("1.0", userinit.fields.get("sdk_version"));
        assertEquals("sso1", userinit.fields.get("beldelin_sso"));
        assertEquals("person1", userinit.fields.get("beldelin_person"));
        assertEquals("token1", userinit.fields.get("facebook_token"));
    }
}
