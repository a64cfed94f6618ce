// Stand-in for the casino's geolocation API (a remote service, not reachable): a small loopback
// HTTP server for the calls the geolocation SDK makes: vendor parameters (with no licence), VelveTec licence (always refused), submit of
// a geopacket, JWT store, connection info and the Xpoint client key. A submit reads the stand-in
// VelveTec geopacket (Base64 JSON of the request) and answers with a JWT whose payload carries the
// result, the expiry, the region, product and session and, when rejected, the troubleshooters.
// Every request is recorded with its Authorization header. A test starts it on a free port and
// points the SDK at baseUrl().
package geolocationapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public final class GeolocationApiServer {

    /** One request as the server saw it. */
    public static final class Recorded {
        public final String method;
        public final String path;
        public final String query;
        public final String authorization;
        public final String body;

        Recorded(String method, String path, String query, String authorization, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.authorization = authorization;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean allow = true;
    private volatile String xpointKey = "standin-xpoint-key";
    private volatile boolean xpointKeyFails = false;
    private volatile String connectionIp = "127.0.0.1";

    public GeolocationApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Whether a submitted geopacket passes; a rejection carries one troubleshooter. */
    public void allow(boolean allow) {
        this.allow = allow;
    }

    public String xpointKey() {
        return xpointKey;
    }

    /** Makes GET /xpoint/key answer 500. */
    public void failXpointKey(boolean fail) {
        this.xpointKeyFails = fail;
    }

    /** The address client/connection-info reports from now on (the device changed network). */
    public void connectionIp(String ip) {
        this.connectionIp = ip;
    }

    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = read(exchange.getRequestBody());
        requests.add(new Recorded(method, path, query, exchange.getRequestHeaders().getFirst("Authorization"), body));
        try {
            if (path.equals("/geolocation/vendors/parameters")) {
                String region = queryValue(query, "state", "NJ");
                String product = queryValue(query, "product", "CASINO");
                JSONObject vendors = new JSONObject().put("velvetec", new JSONObject()
                        .put("license", "")
                        .put("expiry_date", iso(System.currentTimeMillis() + 24L * 3600_000L)));
                send(exchange, 200, new JSONObject().put("geolocation_vendor_parameters", new JSONArray().put(new JSONObject()
                        .put("state", region)
                        .put("product", product)
                        .put("shadow_vendors", new JSONArray())
                        .put("primary_vendor", "VELVETEC")
                        .put("vendors", vendors))));
            } else if (path.startsWith("/velvetec/license/")) {
                // a licence server stand-in always refuses
                send(exchange, 403, new JSONObject().put("error", "license refused"));
            } else if (path.equals("/velvetec/submit")) {
                JSONObject request = new JSONObject(body);
                JSONObject packet = new JSONObject(new String(
                        Base64.getDecoder().decode(request.getString("geopacket")), StandardCharsets.UTF_8));
                send(exchange, 200, geolocationCheck(token(request.optString("state"), request.optString("product"),
                        packet.optString("sessionId"))));
            } else if (path.equals("/velvetec/jwt/store")) {
                JSONObject request = new JSONObject(body);
                send(exchange, 200, geolocationCheck(request.optString("jwt")));
            } else if (path.equals("/client/connection-info")) {
                send(exchange, 200, new JSONObject().put("ip_address", connectionIp));
            } else if (path.equals("/xpoint/key")) {
                if (xpointKeyFails) {
                    send(exchange, 500, new JSONObject().put("message", "unavailable"));
                } else {
                    send(exchange, 200, new JSONObject().put("xpoint-client-key", xpointKey));
                }
            } else {
                send(exchange, 404, new JSONObject().put("message", "unknown endpoint " + path));
            }
        } catch (JSONException | IllegalArgumentException e) {
            send(exchange, 400, new JSONObject());
        }
    }

    private String token(String region, String product, String sessionId) throws JSONException {
        JSONObject payload = new JSONObject()
                .put("gc_transaction_id", UUID.randomUUID().toString())
                .put("result", allow)
                .put("expires", iso(System.currentTimeMillis() + 3600_000L))
                .put("geolocate_in", 3000)
                .put("state", region)
                .put("product", product)
                .put("session_id", sessionId);
        if (!allow) {
            payload.put("error_message", "outside_permitted_area");
            payload.put("troubleshooter", new JSONArray().put(new JSONObject()
                    .put("title", "Location")
                    .put("message", "You are outside the permitted area.")
                    .put("rule", "boundary")
                    .put("retry", true)));
        }
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String header = encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = encoder.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
        return header + "." + body + ".standin";
    }

    private static JSONObject geolocationCheck(String jwt) throws JSONException {
        return new JSONObject().put("geolocation_check", new JSONArray().put(new JSONObject()
                .put("geolocation_token", jwt)
                .put("ip_address", "127.0.0.1")));
    }

    private static String iso(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    private static String queryValue(String query, String name, String fallback) {
        if (query == null) return fallback;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) return pair.substring(eq + 1);
        }
        return fallback;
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

    private static void send(HttpExchange exchange, int code, JSONObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
