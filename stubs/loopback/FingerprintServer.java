// Stand-in for the ThreatMetrix fingerprint server (a hosted service, not reachable): an HTTP
// server on loopback (127.0.0.1, a free port) that takes the profiling SDK's POST /fp/profile (form
// fields: org_id, session_id and what the device collected), keeps each request's fields, and
// answers 200 when the org id is the one it serves and the session id is not empty, else 403.
// Runs and tests start it and point the profiling SDK at url() through the setting
// `tmx.fingerprint.url`.
package loopback;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FingerprintServer implements AutoCloseable {

    private final HttpServer server;
    private final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<>());

    public FingerprintServer(String orgId) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/fp/profile", exchange -> {
            Map<String, String> fields = new LinkedHashMap<>();
            try (InputStream in = exchange.getRequestBody()) {
                for (String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
            received.add(fields);
            boolean known = orgId.equals(fields.get("org_id")) && !fields.getOrDefault("session_id", "").isEmpty();
            exchange.sendResponseHeaders(known ? 200 : 403, -1);
            exchange.close();
        });
        server.start();
    }

    /** http://127.0.0.1:PORT (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The fields of each request, in order. */
    public List<Map<String, String>> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
