/*
 * Starts the AllM3 application under Robolectric in different prepared states, and checks that
 * crash dumps are uploaded to the dump server and then deleted. Each nested subclass prepares the
 * files, the server reply or the external storage in onCreate before calling super.onCreate,
 * because the upload begins during app creation. A test picks its subclass through
 * @Config(application). awaitUploads waits until only notes.txt is left in the dump directory and
 * then returns the recorded uploads.
 */
package com.melletor.allm3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import stubs.AppHost;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AllM3Test {

    public static class WithoutAccount extends AllM3 {
        @Override
        public void onCreate() {
            // Lays the files with the flag false and a 200 "ok" reply. The test using this class
            // expects uid "0" in every upload.
            AppHost.layFiles(this, false, 200, "ok");
            super.onCreate();
        }
    }

    public static class ServerError extends AllM3 {
        @Override
        public void onCreate() {
            // The dump server answers 500 with a body, and the dumps must still be deleted.
            AppHost.layFiles(this, true, 500, "server broke");
            super.onCreate();
        }
    }

    public static class NoExternalStorage extends AllM3 {
        @Override
        public void onCreate() {
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN); // getExternalFilesDir gives null
            super.onCreate();
        }
    }

    private static List<StubServer.Request> awaitUploads() throws InterruptedException {
        File dump = AppHost.dumpDir(AllM3.getAppContext());
        // Waiting ends when one entry is left. The assert then requires that entry to be
        // notes.txt, which shows the dumps were removed and the other file kept.
        AppHost.await(() -> dump.list().length == 1);
        assertArrayEquals(new String[] {"notes.txt"}, dump.list());
        return StubServer.requests("dump.example", "/app/dump");
    }

    @Test
    @Config(application = AppHost.Device.class)
    public void startUploadsEachDumpWithItsFieldsThenDeletesIt() throws Exception {
        List<StubServer.Request> requests = awaitUploads();
        // Two dumps give two POSTs, each carrying the same device and game fields.
        assertEquals(2, requests.size());
        for (StubServer.Request request : requests) {
            assertEquals("POST", request.method);
            assertEquals("dump.example", request.host);
            assertEquals("/app/dump", request.path);
            assertEquals("libgame.so  1.2.15", request.fields.get("gameversion"));
            assertEquals(Build.VERSION.RELEASE, request.fields.get("osversion"));
            assertEquals(Build.MODEL, request.fields.get("model"));
            assertEquals("0", request.fields.get("uuid"));
            assertEquals("YOUR_GAME_ID", request.fields.get("gid"));
            assertEquals("424242", request.fields.get("uid"));
            assertEquals("com.melletor.allm3", request.fields.get("bundleid"));
        }
        // The upload whose dump file name is crash1.dmp must carry that file's bytes, read here as
        // UTF-8 text.
        assertEquals("dump one", new String(requests.stream().filter(r -> r.fileNames.get("dump").equals("crash1.dmp"))
                .findFirst().get().files.get("dump"), StandardCharsets.UTF_8));
        // Starting the app must not leave a downloaded APK behind.
        assertFalse(AppHost.downloadedApk().exists());
    }

    @Test
    @Config(application = WithoutAccount.class)
    public void missingAccountFileSendsUidZero() throws Exception {
        for (StubServer.Request request : awaitUploads()) {
            assertEquals("0", request.fields.get("uid"));
        }
    }

    @Test
    @Config(application = ServerError.class)
    public void errorReplyWithBodyStillDeletesTheDump() throws Exception {
        assertEquals(2, awaitUploads().size());
    }

    @Test
    @Config(application = NoExternalStorage.class)
    public void startWithoutExternalStorageGoesOn() {
        // App creation must finish without external storage, after which getAppContext holds this
        // subclass's instance.
        assertTrue(AllM3.getAppContext() instanceof NoExternalStorage);
    }
}
