// Stand-in for the experiment flag server (the hosted evaluation service, not reachable): an HTTP
// server on loopback (127.0.0.1, a free port) answering `GET /v1/vardata?flag_key=K` with
// {"K": {"key": "<variant>"}} for the variant a test set, or {} when none is set. A test may make the
// next answers fail with a status code, and reads the queries it was asked. Runs and tests point the
// app at url() through the setting `debugFlagServerUrl`.
package loopback;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;

public final class FlagServer implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, String> variants = new ConcurrentHashMap<>();
    private final Deque<Integer> failures = new ConcurrentLinkedDeque<>();
    private final List<String> queries = Collections.synchronizedList(new ArrayList<>());

    public FlagServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/vardata", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            queries.add(query == null ? "" : query);
            Integer failure = failures.poll();
            int status = failure != null ? failure : 200;
            String body = "{}";
            if (failure == null) {
                String key = param(query, "flag_key");
                String variant = key == null ? null : variants.get(key);
                if (variant != null) {
                    body = "{\"" + key + "\":{\"key\":\"" + variant + "\"}}";
                }
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    private static String param(String query, String name) {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** The base URL, e.g. http://127.0.0.1:41234 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The variant answered for one flag key. */
    public FlagServer variant(String flagKey, String variant) {
        variants.put(flagKey, variant);
        return this;
    }

    /** The next answer fails with this status code. */
    public FlagServer failNext(int status) {
        failures.add(status);
        return this;
    }

    /** The query strings received so far. */
    public List<String> queries() {
        synchronized (queries) {
            return new ArrayList<>(queries);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
