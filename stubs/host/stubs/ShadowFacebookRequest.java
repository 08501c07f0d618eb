/*
 * Stand-in (host adapter): a Robolectric shadow of the Facebook SDK's Request.createConnection.
 * The JVM's HttpURLConnection, unlike Android's, turns the SDK's chunked GET into an error, so the
 * connection is made as the SDK makes it, less setChunkedStreamingMode(0).
 */
package stubs;

import com.facebook.Request;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@Implements(Request.class)
public class ShadowFacebookRequest {

    @Implementation
    protected static HttpURLConnection createConnection(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestProperty("User-Agent", ReflectionHelpers.callStaticMethod(Request.class, "getUserAgent"));
        connection.setRequestProperty("Content-Type", ReflectionHelpers.callStaticMethod(Request.class, "getMimeContentType"));
        connection.setRequestProperty("Accept-Language", Locale.getDefault().toString());
        return connection;
    }
}
