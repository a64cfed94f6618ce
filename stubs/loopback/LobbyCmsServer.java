// Stand-in for the lobby CMS and casino backend (hosted services, not reachable): an HTTP server on
// loopback (127.0.0.1, a free port). Pages of `GET .../cms/v1/page` are picked by the `path` query
// parameter ("/", "/c/<slug>", "/game/<id>", "/search-games", "/recommended-games"); every other
// request is answered by the fixture set for its HTTP path (games feed, trending games, jackpots,
// current time, supported states, ...). A test sets the fixtures, may make the next answers fail
// with a status code, and reads what was asked (method, path, query, User-Agent, body). Runs and
// tests point the app at url() through the setting `debugWebAppUrl` (the lobby URL).
package loopback;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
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

public final class LobbyCmsServer implements AutoCloseable {

    /** One received request. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String query;
        public final String userAgent;
        public final String body;

        Received(String method, String path, String query, String userAgent, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.userAgent = userAgent;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final Map<String, String> pages = new ConcurrentHashMap<>();
    private final Map<String, String> routes = new ConcurrentHashMap<>();
    private final Deque<Integer> failures = new ConcurrentLinkedDeque<>();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());

    public LobbyCmsServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
                body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            received.add(new Received(exchange.getRequestMethod(), path, query,
                    exchange.getRequestHeaders().getFirst("User-Agent"), body));
            Integer failure = failures.poll();
            String answer = null;
            if (failure == null) {
                answer = path.endsWith("/cms/v1/page") ? pages.get(param(query, "path")) : routes.get(path);
            }
            int code = failure != null ? failure : answer == null ? 404 : 200;
            byte[] out = (answer == null ? "{}" : answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(code, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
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

    /** The CMS page for one `path` value ("/", "/c/slots", "/game/42", "/search-games", ...). */
    public LobbyCmsServer page(String cmsPath, String json) {
        pages.put(cmsPath, json);
        return this;
    }

    /** The answer for one HTTP path ("/cms/v1/games-feed", "/jackpot/api/v1/prisatia", ...). */
    public LobbyCmsServer route(String httpPath, String json) {
        routes.put(httpPath, json);
        return this;
    }

    /** The next request is answered with this status code (queued: one per call). */
    public LobbyCmsServer failNext(int code) {
        failures.add(code);
        return this;
    }

    /** The base url with a trailing slash, e.g. http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
