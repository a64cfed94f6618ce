// Stand-in for the bot-defence collector and its config service (remote servers, not reachable):
// a small loopback HTTP server that records what it is sent and answers as the SDK's protocol reads.
// A test starts it on a free port and points the SDK at baseUrl() through app.protocol.CollectorHost.
package evreren.collector;

import com.sun.net.httpserver.HttpExchange;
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
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CollectorServer {

    /** One request as the server saw it. */
    public static final class Recorded {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        public final Map<String, String> headers;

        Recorded(String method, String path, String query, String body, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
        }

        /** The form fields of a collector POST (k=v&k=v, values as sent). */
        public Map<String, String> form() {
            Map<String, String> fields = new LinkedHashMap<>();
            if (body == null || body.isEmpty()) {
                return fields;
            }
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            return fields;
        }

        /** The events of a collector POST: the Base64 payload decoded to its JSON array. */
        public JSONArray events() throws JSONException {
            String payload = form().get("payload");
            return new JSONArray(new String(Base64.getDecoder().decode(payload), StandardCharsets.UTF_8));
        }
    }

    public final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());
    /** What the config and legacy enabled checks answer. */
    public volatile boolean enabled = true;
    public volatile boolean ipv6 = false;
    public volatile String bypassReason = null;
    /** Clients (uuid) whose next collector replies carry a challenge and a cookie. */
    public final Set<String> challenged = Collections.synchronizedSet(new HashSet<>());

    /** What an app-server block asks for: "captcha" or "block". */
    public volatile String blockAction = "captcha";
    /** Tokens the captcha page and the bake commands handed out; the app-server paths accept them. */
    public final Set<String> issuedTokens = Collections.synchronizedSet(new HashSet<>());

    private final Map<String, String> vids = new HashMap<>();
    private int nextId = 1;
    private HttpServer server;

    public CollectorServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** http://127.0.0.1:port */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Recorded> requestsTo(String path) {
        List<Recorded> found = new ArrayList<>();
        synchronized (requests) {
            for (Recorded recorded : requests) {
                if (recorded.path.equals(path)) {
                    found.add(recorded);
                }
            }
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            answer(exchange);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void answer(HttpExchange exchange) throws IOException, JSONException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = read(exchange.getRequestBody());
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            headers.put(header.getKey().toLowerCase(), String.join(",", header.getValue()));
        }
        Recorded recorded = new Recorded(method, path, query, body, headers);
        requests.add(recorded);

        int code = 200;
        String type = "application/json";
        String answer;
        if (path.equals("/api/v1/mobile") || path.endsWith("/enabled")) {
            JSONObject reply = new JSONObject().put("enabled", enabled).put("ipv6", ipv6);
            if (bypassReason != null) {
                reply.put("bypassReason", bypassReason);
            }
            answer = reply.toString();
        } else if (path.endsWith("/collector/mobile")) {
            answer = collect(recorded.form());
        } else if (path.endsWith("/collector/clientError")) {
            answer = "{}";
        } else if (path.endsWith("/captcha")) {
            type = "text/html";
            answer = captchaPage();
        } else if (path.startsWith("/app/")) {
            // The app-server rule: without a token the collector side issued, 403 with the block
            // fields that SessionInfo.fromJson reads.
            String authorization = headers.get("x-px-authorization");
            String token = authorization != null && authorization.indexOf(':') > 0 ? authorization.substring(authorization.indexOf(':') + 1) : null;
            if (token != null && issuedTokens.contains(token)) {
                answer = "{\"ok\":true}";
            } else {
                code = 403;
                answer = new JSONObject()
                        .put("appId", "PXtest")
                        .put("vid", "v0")
                        .put("uuid", "u-" + nextId)
                        .put("collectorURL", baseUrl())
                        .put("page", Base64.getEncoder().encodeToString(captchaPage().getBytes(StandardCharsets.UTF_8)))
                        .put("action", blockAction)
                        .toString();
            }
        } else {
            code = 404;
            answer = "{}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** {"do":[…]}: vid kept per uuid, sid per session (new when none is sent), challenge and cookie when challenged. */
    private synchronized String collect(Map<String, String> form) throws JSONException {
        String uuid = decode(form.get("uuid"));
        String vid = vids.get(uuid);
        if (vid == null) {
            vid = form.containsKey("vid") ? decode(form.get("vid")) : "v" + nextId++;
            vids.put(uuid, vid);
        }
        String sid = form.containsKey("sid") ? decode(form.get("sid")) : "s" + nextId++;
        JSONArray commands = new JSONArray();
        commands.put("vid|" + vid);
        commands.put("sid|" + sid);
        if (challenged.contains(uuid)) {
            commands.put("appc|2|1604064986000|" + uuid + "|a1|b2|c3|d4|e5|f6");
            String cookie = "cookie-" + nextId++;
            issuedTokens.add(cookie);
            commands.put("bake|_px3|330|" + cookie + "|true|300");
        }
        return new JSONObject().put("do", commands).toString();
    }

    /**
     * A captcha page: its solve link carries a new token (cookie name|value|max age), its close link
     * none. Both point at the callback URLs the SDKs' web view client takes (that host is never loaded).
     */
    public synchronized String captchaPage() {
        String token = "t" + nextId++;
        issuedTokens.add(token);
        return "<html><body><a href=\"https://evreren.net/px/captcha_callback?status=0&token=_px3|" + token + "|300\">solve</a>"
                + " <a href=\"https://evreren.net/px/captcha_close\">close</a></body></html>";
    }

    private static String decode(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
