// Stand-in for the account, session and KYC servers (hosted services, not reachable): an HTTP
// server on loopback (127.0.0.1, a free port). Under /aw it serves a small HTML page for every
// account page path; at the root it answers the mobile-auth start (the number set in
// mobileNumber), the KYC prefill (prefillJson, or prefillStatus when that is not 200), and the
// sessions of the login modals (POST sessions with a login_token, DELETE sessions/{token},
// GET users/current with X-Auth-Token; the session's auth token is a JWT whose life is
// accessTokenLifeSeconds), and a user's reality check (GET users/{id}/reality_check: the JSON set in
// realityChecks for that user, else 404). Each request is kept with its method, path, headers and
// body. Runs and tests start it and point the account web view's custom environment
// (customEnvWeb = url() + "/aw", customEnvApi = url()) at it.
package loopback;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AccountServer implements AutoCloseable {

    /** One received request. */
    public static final class Received {
        public final String method;
        public final String path;
        public final Map<String, String> headers;
        public final String body;

        Received(String method, String path, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }
    }

    private static final Pattern LOGIN_TOKEN = Pattern.compile("\"login_token\"\\s*:\\s*\"([^\"]*)\"");

    private final HttpServer server;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    /** Open sessions: login token to auth token. */
    private final Map<String, String> sessions = Collections.synchronizedMap(new HashMap<>());

    public volatile String mobileNumber = "5550100";
    public volatile String prefillJson = "{\"firstName\":\"Ada\",\"lastName\":\"Lovelace\"}";
    public volatile int prefillStatus = 200;
    /** Status of POST sessions; 200 opens a session for any token listed in validLoginTokens. */
    public volatile int sessionsStatus = 200;
    public final List<String> validLoginTokens = Collections.synchronizedList(new ArrayList<>());
    /** Life of the auth token (a JWT with iat/exp claims) that POST sessions opens, in seconds. */
    public volatile long accessTokenLifeSeconds = 900;
    /** Reality-check answers by user id (amount_wagered, reality_check_interval, session_time_seconds, ...). */
    public final Map<String, String> realityChecks = Collections.synchronizedMap(new HashMap<>());

    public AccountServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** http://127.0.0.1:PORT (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), String.join(",", v)));
        String body = read(exchange.getRequestBody());
        received.add(new Received(method, path, headers, body));

        if (path.startsWith("/aw")) {
            String page = path.substring(3);
            send(exchange, 200, "text/html", "<html><head><title>Account " + page + "</title></head><body data-page=\""
                    + page + "\"></body></html>");
        } else if (method.equals("POST") && path.equals("/mobile-auth/start")) {
            send(exchange, 200, "application/json", "{\"mobileNumber\":\"" + mobileNumber + "\"}");
        } else if (method.equals("POST") && path.equals("/kyc/pre-fill")) {
            if (prefillStatus == 200) {
                send(exchange, 200, "application/json", prefillJson);
            } else {
                send(exchange, prefillStatus, "application/json", "{\"errors\":[{\"message\":\"prefill failed\"}]}");
            }
        } else if (method.equals("POST") && path.endsWith("/sessions")) {
            Matcher m = LOGIN_TOKEN.matcher(body);
            String token = m.find() ? m.group(1) : null;
            if (sessionsStatus != 200) {
                send(exchange, sessionsStatus, "application/json", "{\"errors\":[{\"message\":\"server error\"}]}");
            } else if (token == null || !validLoginTokens.contains(token)) {
                send(exchange, 404, "application/json", "{\"errors\":[{\"message\":\"session not found\"}]}");
            } else {
                String id = authToken(UUID.randomUUID().toString());
                sessions.put(token, id);
                SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                exchange.getResponseHeaders().add("Date", format.format(new Date()));
                send(exchange, 200, "application/json", "{\"sessions\":[{\"session_id\":\"s-" + id + "\",\"id\":\"" + id
                        + "\",\"login_token\":\"" + token + "\"}]}");
            }
        } else if (method.equals("DELETE") && path.contains("/sessions/")) {
            String token = path.substring(path.lastIndexOf('/') + 1);
            // The path names the session by its login token or its auth token.
            boolean removed = sessions.remove(token) != null || sessions.values().remove(token);
            send(exchange, removed ? 204 : 404, "application/json", "");
        } else if (method.equals("GET") && path.endsWith("/users/current")) {
            String auth = headers.get("x-auth-token");
            if (auth != null && sessions.containsValue(auth)) {
                send(exchange, 200, "application/json", "{\"id\":\"u1\",\"username\":\"player\"}");
            } else {
                send(exchange, 401, "application/json", "{\"errors\":[{\"message\":\"unauthorised\"}]}");
            }
        } else if (method.equals("GET") && path.endsWith("/reality_check")) {
            String[] parts = path.split("/");
            String json = realityChecks.get(parts[parts.length - 2]);
            send(exchange, json != null ? 200 : 404, "application/json", json != null ? json : "{}");
        } else {
            send(exchange, 404, "text/plain", "not found");
        }
    }

    /** An unsigned JWT issued now that expires after accessTokenLifeSeconds; the signature part is unique. */
    private String authToken(String unique) {
        long now = System.currentTimeMillis() / 1000L;
        String claims = "{\"iat\":" + now + ",\"exp\":" + (now + accessTokenLifeSeconds) + "}";
        return "e30." + java.util.Base64.getUrlEncoder().withoutPadding()
                .encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + "." + unique;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type);
        if (status == 204 || bytes.length == 0) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        }
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
