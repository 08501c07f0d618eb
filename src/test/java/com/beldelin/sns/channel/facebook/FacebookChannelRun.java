package com.beldelin.sns.channel.facebook;

import android.app.Activity;
import android.os.Bundle;

import com.beldelin.platform.android.Beldelin;
import com.beldelin.sns.core.BeldelinSNS;
import com.beldelin.sns.core.channel.SdkParams;
import com.beldelin.sns.net_engine.my_network_engine.IRespondBeanAsyncResponseListener;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;
import com.facebook.Session;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import stubs.AppHost;
import stubs.StubServer;

/** A game on the facebook channel: the stand-ins up, the SDK initialized, the player logged in. */
public final class FacebookChannelRun {
    /**
     * The host key for StubServer answers and recorded requests sent to the SDK server.
     */
    static final String SNS = "api.sns-service.example";
    public static final String GRAPH = "graph.facebook.com";

    /** What a listener was given. */
    public static final class Result<T> {
        /**
         * Each callback sets done last, after respondBean or error.
         */
        public T respondBean;
        public BeldelinSNSErrorBean error;
        public boolean done;
    }

    private FacebookChannelRun() {
    }

    static Activity init(String productId, String... permissions) throws Exception {
        // This account supplies kl1, sso1, person1 and token1, which userinit later sends as
        // beldelin_id, beldelin_sso, beldelin_person and facebook_token.
        Beldelin.standInAccount("kl1", "10001@facebook", "sso1", "person1", "token1", permissions);
        return initChannel("facebook", productId, false);
    }

    /** Starts the stand-in servers and inits the channel for the platform account a run gave. */
    public static Activity initChannel(String channel, String productId, boolean debug) throws Exception {
        // reset drops the answers and recorded requests left by an earlier test.
        StubServer.start();
        StubServer.reset();
        // Otherwise a session opened in an earlier test would carry over into this one.
        Session.setActiveSession(null);
        ReflectionHelpers.setStaticField(Session.class, "staticContext", null); // a new process: no token cached by an earlier test
        // setup takes the activity through create, start and resume before init is called.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle config = new Bundle();
        config.putString(BeldelinSNS.KEY_CHANNEL, channel);
        config.putBoolean(BeldelinSNS.KEY_DEBUG_MODEL, debug);
        config.putString(SdkParams.KEY_PRODUCT_ID, productId);
        config.putString(SdkParams.KEY_DEVICE_ID, "device1");
        // An array so the lambda can set it; the check right after requires the callback to run
        // before init returns.
        final boolean[] initialized = new boolean[1];
        BeldelinSNS.getInstance.init(activity, config, () -> initialized[0] = true);
        if (!initialized[0]) {
            throw new AssertionError("the channel initializer did not report success");
        }
        return activity;
    }

    /** Logs in, then sets the server id with the Graph user 10001 "Tester". */
    static Activity loggedIn(String... permissions) throws Exception {
        Activity activity = init("product1", permissions);
        // Both answers must be set before setBeldelinServerId, which fetches the Graph user and
        // then sends userinit.
        StubServer.answer(GRAPH, "/", 200, "{\"id\":\"10001\",\"name\":\"Tester\"}");
        StubServer.answer(SNS, "/index.php?act=index.userinit", 200, "{\"retcode\":0,\"data\":{}}");
        Result<Integer> login = new Result<>();
        // The login outcome is ignored; only done is waited for.
        new BeldelinProxyStubImpl4facebook().doLogin(activity, (code, message, entity) -> login.done = true);
        AppHost.await(() -> login.done);
        new BeldelinProxyStubImpl4facebook().setBeldelinServerId("s1");
        // Waits until the userinit reply has reached the params, so no setup request is still out
        // when reset runs.
        AppHost.await(() -> BeldelinSNS.getInstance.<FacebookSdkParams>getSdkParams().getInviteDialogTitle() != null);
        // Later request checks then see only the command under test.
        StubServer.reset();
        return activity;
    }

    /** Runs the command and gives its respond bean; a failure fails the test. */
    static <T> T success(Object requestBean) throws InterruptedException {
        Result<T> result = command(requestBean);
        // The AssertionError's message is the error bean's toString, which carries the code and
        // message.
        if (result.error != null) {
            throw new AssertionError(result.error);
        }
        return result.respondBean;
    }

    public static <T> Result<T> command(Object requestBean) throws InterruptedException {
        Result<T> result = start(requestBean);
        // Waits until either callback has set done.
        AppHost.await(() -> result.done);
        return result;
    }

    /** Starts the command; its result arrives as the main looper runs. */
    public static <T> Result<T> start(Object requestBean) {
        Result<T> result = new Result<>();
        // T is unchecked: a wrong respond type fails only at the caller's assignment, as a
        // ClassCastException.
        BeldelinSNS.getInstance.requestSdkCommand(requestBean, new IRespondBeanAsyncResponseListener<T>() {
            @Override
            public void onSuccess(T respondBean) {
                result.respondBean = respondBean;
                result.done = true;
            }

            @Override
            public void onFailure(BeldelinSNSErrorBean error) {
                result.error = error;
                result.done = true;
            }
        });
        return result;
    }
}
