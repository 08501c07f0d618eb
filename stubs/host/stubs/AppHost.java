/*
 * Stand-in host: Robolectric plays the Android device here. It lays the files a device holds after
 * crashes (dumps, the account file, the game's .so, a downloaded apk), starts the stand-in servers,
 * lets Android start the app, and prints what the app did. README: the start command.
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import android.app.Activity;
import android.os.Bundle;

import com.beldelin.platform.android.Beldelin;
import com.beldelin.sns.channel.facebook.BeldelinProxyStubImpl4facebook;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_user_info.FacebookGetUserInfoRequestBean;
import com.beldelin.sns.channel.facebook.sdkcommand_model.get_user_info.FacebookGetUserInfoRespondBean;
import com.beldelin.sns.core.BeldelinSNS;
import com.beldelin.sns.core.channel.SdkParams;
import com.beldelin.sns.net_engine.my_network_engine.IRespondBeanAsyncResponseListener;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;
import com.melletor.allm3.AllM3;
import com.obvotor.pad.ControllerListener;
import com.obvotor.pad.PadInfo;
import com.obvotor.pad.PadKeyEvent;
import com.obvotor.pad.PadMotionEvent;
import com.obvotor.pad.PadServiceBinder;
import com.obvotor.pad.PadStateEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppHost.Device.class)
public class AppHost {

    /** The game on a device that holds two dumps, an account file and a downloaded apk. */
    public static class Device extends AllM3 {
        @Override
        public void onCreate() {
            layFiles(this, true, 200, "ok");
            super.onCreate();
        }
    }

    /** The dump directory as the app reads it. */
    public static File dumpDir(Context app) {
        return app.getExternalFilesDir("dump");
    }

    /** The downloaded apk the app deletes. */
    public static File downloadedApk() {
        return new File(Environment.getExternalStorageDirectory() + "/download/", "allm3.apk");
    }

    /** Lays the device's files and has the dump server answer status and reply. */
    public static void layFiles(Context app, boolean withAccount, int status, String reply) {
        try {
            StubServer.start();
            StubServer.reset();
            StubServer.answer("dump.example", "/app/dump", status, reply);
            write(new File(dumpDir(app), "crash1.dmp"), "dump one");
            write(new File(dumpDir(app), "crash2.dmp"), "dump two");
            write(new File(dumpDir(app), "notes.txt"), "not a dump");
            write(new File(app.getDir("data", 0), "libgame.so"), "elf");
            if (withAccount) {
                // where the app reads it: the data dir's path with the name appended
                write(new File(app.getDir("data", 0).getAbsolutePath() + "account_id.txt"), "424242\n");
            }
            write(downloadedApk(), "apk");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        await(done, 10000);
    }

    /** Runs the main looper until done holds, for at most the given time. */
    public static void await(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void start() throws Exception {
        File dump = dumpDir(AllM3.getAppContext());
        await(() -> dump.list().length == 1);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("dump")) {
            System.out.println("app log: " + item.msg);
        }
        for (StubServer.Request request : StubServer.requests("dump.example", "/")) {
            System.out.println("dump server received: " + request);
        }
        System.out.println("left in the dump dir: " + Arrays.toString(dump.list()));
        System.out.println("downloaded apk still there: " + downloadedApk().exists());
    }

    /** The README's pad example, with the stand-in pad service holding one pad. */
    @Test
    @Config(application = AllM3.class)
    public void pad() throws Exception {
        PadService service = PadService.install(RuntimeEnvironment.getApplication());
        service.pads.add(new PadInfo(1, "stand-in pad"));
        Context context = AllM3.getAppContext();

        PadServiceBinder pad = PadServiceBinder.getInstance(context);
        pad.setListener(new ControllerListener() {
            @Override public void onKeyDown(int keyCode, PadKeyEvent event) { System.out.println("key down " + keyCode); }
            @Override public void onKeyUp(int keyCode, PadKeyEvent event) { System.out.println("key up " + keyCode); }
            @Override public void onKeyPressure(int keyCode, float pressure, PadKeyEvent event) { System.out.println("key " + keyCode + " pressure " + pressure); }
            @Override public void onLeftStick(float x, float y, PadMotionEvent event) { System.out.println("left stick " + x + "," + y); }
            @Override public void onRightStick(float x, float y, PadMotionEvent event) { System.out.println("right stick " + x + "," + y); }
            @Override public void onStateEvent(PadStateEvent event) { System.out.println("pad " + event.getControllerId() + " state " + event.getState()); }
        }, new Handler(Looper.getMainLooper()));
        shadowOf(Looper.getMainLooper()).idle(); // the service connects

        service.key(1, 0, 96, 1f);
        service.motion(new PadMotionEvent(200, 0.5f, -0.5f));
        service.state(new PadStateEvent(1, 0));
        shadowOf(Looper.getMainLooper()).idle(); // the handler delivers
        System.out.println("pads: " + pad.getPadList()[0].getName() + ", key 96 down: " + pad.isKeysDown(1, new int[] {96}));
        pad.removeListener();
    }

    /** The README's SNS SDK example on the facebook channel, with the stand-in servers answering. */
    @Test
    @Config(application = AllM3.class)
    public void sns() throws Exception {
        StubServer.start();
        StubServer.reset();
        StubServer.answer("graph.facebook.com", "/", 200, "{\"id\":\"10001\",\"name\":\"Player One\"}");
        StubServer.answer("api.sns-service.example", "/index.php?act=index.userinit", 200, "{\"retcode\":0,\"data\":{}}");
        StubServer.answer("api.sns-service.example", "/index.php?act=index.getUserInfo", 200,
                "{\"retcode\":0,\"data\":{\"facebook_id\":\"10001\",\"facebook_name\":\"Player One\",\"beldelin_id\":\"kl1\"}}");
        Beldelin.standInAccount("kl1", "10001@facebook", "sso1", "person1", "token1", "public_profile");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final boolean[] done = new boolean[1];

        Bundle config = new Bundle();
        config.putString(BeldelinSNS.KEY_CHANNEL, "facebook");
        config.putString(SdkParams.KEY_PRODUCT_ID, "product1");
        config.putString(SdkParams.KEY_DEVICE_ID, "device1");
        BeldelinSNS.getInstance.init(activity, config, () -> System.out.println("SNS SDK initialized"));
        BeldelinProxyStubImpl4facebook facebook = new BeldelinProxyStubImpl4facebook();
        facebook.doLogin(activity, (code, message, entity) -> {
            System.out.println("login: " + code + " " + message);
            facebook.setBeldelinServerId("s1");
        });
        await(() -> StubServer.requests().size() == 2); // Graph /me, then userinit
        BeldelinSNS.getInstance.requestSdkCommand(new FacebookGetUserInfoRequestBean(), new IRespondBeanAsyncResponseListener<FacebookGetUserInfoRespondBean>() {
            @Override
            public void onSuccess(FacebookGetUserInfoRespondBean user) {
                System.out.println("user info: " + user.toJSON());
                done[0] = true;
            }

            @Override
            public void onFailure(BeldelinSNSErrorBean error) {
                System.out.println("user info failed: " + error);
                done[0] = true;
            }
        });
        await(() -> done[0]);
        for (StubServer.Request request : StubServer.requests()) {
            System.out.println("server received: " + request);
        }
    }
}
