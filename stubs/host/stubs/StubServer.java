/*
 * Stand-in: the servers the code names (dump, SNS, spread page, Facebook Graph), reached through
 * stubs/hosts on this machine. One plain HTTP (port 80) and HTTPS (port 443) server on loopback
 * that answers each host + path with what a run or test gives it, and keeps every request it was
 * sent (method, host, path, form fields, uploaded files).
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** One request as the server received it. */
    public static final class Request {
        public final String method;
        public final String host;
        /** Path and query, as sent. */
        public final String path;
        /** Query and form fields (URL-encoded or multipart), in the order sent. */
        public final Map<String, String> fields = new LinkedHashMap<>();
        /** Uploaded files by field name: name as sent, then content. */
        public final Map<String, String> fileNames = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        /** Whether it came over HTTPS. */
        public boolean secure;

        Request(String method, String host, String path) {
            this.method = method;
            this.host = host;
            this.path = path;
        }

        @Override
        public String toString() {
            return method + " " + host + path + " fields=" + fields + " files=" + fileNames;
        }
    }

    private static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final Map<String, Answer> answers = new LinkedHashMap<>();
    private static final List<Request> requests = new ArrayList<>();
    private static HttpServer http;
    private static HttpsServer https;

    private StubServer() {
    }

    /** Starts both servers once; the keystore comes from -Dstub.keystore (stubs/make-certificate.sh). */
    public static synchronized void start() throws Exception {
        if (http != null) {
            return;
        }
        char[] pass = "stubpass".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
            keyStore.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        for (HttpServer server : new HttpServer[] {http, https}) {
            server.createContext("/", StubServer::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
    }

    /** Forgets the answers and the requests. */
    public static synchronized void reset() {
        answers.clear();
        requests.clear();
    }

    /** The answer for requests to host whose path and query start with pathPrefix (the longest prefix wins). */
    public static synchronized void answer(String host, String pathPrefix, int status, String body) {
        answers.put(host + pathPrefix, new Answer(status, body));
    }

    public static synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The requests to host whose path and query start with pathPrefix. */
    public static synchronized List<Request> requests(String host, String pathPrefix) {
        List<Request> matching = new ArrayList<>();
        for (Request request : requests) {
            if (request.host.equals(host) && request.path.startsWith(pathPrefix)) {
                matching.add(request);
            }
        }
        return matching;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/"); // as web servers read it
        String query = exchange.getRequestURI().getRawQuery();
        Request request = new Request(exchange.getRequestMethod(), host, query == null ? path : path + "?" + query);
        request.secure = exchange instanceof HttpsExchange;
        if (query != null) {
            parseUrlEncoded(query, request.fields);
        }
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), request);
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), request.fields);
        }
        Answer answer = null;
        synchronized (StubServer.class) {
            requests.add(request);
            int longest = -1;
            for (Map.Entry<String, Answer> entry : answers.entrySet()) {
                if ((host + request.path).startsWith(entry.getKey()) && entry.getKey().length() > longest) {
                    longest = entry.getKey().length();
                    answer = entry.getValue();
                }
            }
        }
        if (answer == null) {
            answer = new Answer(404, "no answer given for " + host + request.path);
        }
        byte[] reply = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static void parseUrlEncoded(String text, Map<String, String> fields) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request request) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2; // the CRLF after the delimiter
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2); // less the CRLF before the delimiter
            String name = headers.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=\"")) {
                request.fileNames.put(name, headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
                request.files.put(name, content);
            } else {
                request.fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
