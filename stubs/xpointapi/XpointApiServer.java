// Stand-in for the Xpoint location-check API (a remote service, not reachable): a small loopback
// HTTP server for the endpoints the Xpoint SDK posts to. It checks the x-api-key the SDK computes
// (hex SHA-1 of "<HASH_SALT>" and the lower-cased client key; another key gets a 403 with the reason
// in debugInfo.message), records every request and answers each check with the status it is set to,
// the jwt in the "xpoint-jwt" header. A test starts it on a free port and gives the SDK its baseUrl()
// as the API host.
package xpointapi;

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
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class XpointApiServer {

    /** One request as the server saw it. */
    public static final class Recorded {
        public final String path;
        public final String apiKey;
        public final String body;

        Recorded(String path, String apiKey, String body) {
            this.path = path;
            this.apiKey = apiKey;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final String expectedApiKey;
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile String status = "ALLOWED";
    private volatile int errorCode = 0;
    private volatile String jwt = "xpoint.standin.jwt";

    public XpointApiServer(String clientKey) throws IOException {
        this.expectedApiKey = apiKeyOf(clientKey);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    /** ALLOWED or DENIED, with the error code a denial carries. */
    public void answer(String status, int errorCode) {
        this.status = status;
        this.errorCode = errorCode;
    }

    public String jwt() {
        return jwt;
    }

    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** Hex SHA-1 of the salt and the lower-cased client key. */
    public static String apiKeyOf(String clientKey) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest(("<HASH_SALT>" + clientKey.toLowerCase(Locale.ROOT)).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String apiKey = exchange.getRequestHeaders().getFirst("x-api-key");
        String body = read(exchange.getRequestBody());
        requests.add(new Recorded(path, apiKey, body));
        try {
            if (!expectedApiKey.equals(apiKey)) {
                // A refusal carries its reason in debugInfo, as the SDK reads it.
                send(exchange, 403, new JSONObject().put("debugInfo", debugInfo().put("message", "wrong api key")));
                return;
            }
            String point = path.startsWith("/v2/") ? path.substring(3) : path;
            switch (point) {
                case "/pingapi":
                    send(exchange, 200, new JSONObject().put("debugInfo", debugInfo()).put("serverTime", System.currentTimeMillis()));
                    break;
                case "/check-status":
                    exchange.getResponseHeaders().add("xpoint-jwt", jwt);
                    send(exchange, 200, checkStatus(body));
                    break;
                case "/init-force":
                    send(exchange, 200, new JSONObject().put("jobId", "job-1").put("debugInfo", debugInfo()));
                    break;
                case "/force-result":
                    exchange.getResponseHeaders().add("xpoint-jwt", jwt);
                    send(exchange, 200, new JSONObject()
                            .put("debugInfo", debugInfo())
                            .put("jobId", "job-1")
                            .put("jobStatus", "COMPLETED")
                            .put("data", checkStatus(body)));
                    break;
                case "/game-types":
                    send(exchange, 200, new JSONObject().put("gameTypes", new JSONArray()).put("debugInfo", debugInfo()));
                    break;
                case "/jurisdiction-area":
                    send(exchange, 200, new JSONObject().put("candidateAreas", new JSONArray()).put("debugInfo", debugInfo()));
                    break;
                case "/jurisdiction-area-dictionary":
                    send(exchange, 200, new JSONObject().put("jurisdictionAreas", new JSONArray()).put("debugInfo", debugInfo()));
                    break;
                case "/sign-logs":
                    send(exchange, 200, new JSONObject().put("responseList", new JSONArray()));
                    break;
                case "/gps":
                case "/wifi":
                case "/cell":
                case "/app":
                case "/pcapp":
                case "/deviceinfo":
                case "/sdk-metrics":
                case "/missing-requests":
                    send(exchange, 200, new JSONObject().put("debugInfo", debugInfo()));
                    break;
                default:
                    send(exchange, 404, debugInfo().put("message", "unknown endpoint " + path));
            }
        } catch (JSONException e) {
            send(exchange, 400, new JSONObject());
        }
    }

    private JSONObject checkStatus(String requestBody) throws JSONException {
        String requestId = null;
        if (!requestBody.isEmpty()) {
            JSONObject clientInfo = new JSONObject(requestBody).optJSONObject("clientInfo");
            if (clientInfo != null) {
                requestId = clientInfo.optString("requestId", null);
            }
        }
        JSONObject result = new JSONObject()
                .put("requestId", requestId)
                .put("status", status)
                .put("nextCheckInterval", 60)
                .put("nextCheckType", "INTERVAL");
        if (errorCode != 0) {
            result.put("errors", new JSONArray().put(new JSONObject()
                    .put("code", errorCode)
                    .put("description", "Denied by the stand-in")));
        }
        return result;
    }

    private static JSONObject debugInfo() throws JSONException {
        return new JSONObject().put("backendVersion", "standin");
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
