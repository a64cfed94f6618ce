// Stand-in for the Salesforce Live Agent chat server (a hosted service, not reachable): an HTTP server on
// loopback (127.0.0.1, a free port) answering the chat SDK stand-in. GET /chat/rest/System/SessionId gives
// a new session id and key; POST /chat/rest/Chasitor/ChasitorInit keeps the session's configuration (org,
// deployment, button, pre-chat details and records, JSON) and leaves the chat waiting for an agent;
// GET /chat/rest/System/Messages hands the queued messages of the session named by the
// X-LIVEAGENT-SESSION-KEY header; POST /chat/rest/Chasitor/ChatEnd marks the session ended by the client.
// The agent's side is the caller's: accept(sessionId) queues ChatEstablished, refuse(sessionId)
// ChatRequestFail, endByAgent(sessionId) ChatEnded. Runs and tests give pod() as the liveAgentPod.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ChatServer implements AutoCloseable {

    /** One chat session as the server saw it. */
    public static final class Session {
        public final String id;
        public final String key;
        /** The ChasitorInit body (JSON), null until it arrives. */
        public volatile String init;
        public volatile boolean endedByClient;
        final List<String> queue = new ArrayList<>();

        Session(String id, String key) {
            this.id = id;
            this.key = key;
        }
    }

    private final HttpServer server;
    private final Map<String, Session> sessionsByKey = new ConcurrentHashMap<>();
    private final List<Session> sessions = new ArrayList<>();

    public ChatServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/chat/rest/System/SessionId", exchange -> {
            Session session = new Session(UUID.randomUUID().toString(), UUID.randomUUID().toString());
            sessionsByKey.put(session.key, session);
            synchronized (sessions) {
                sessions.add(session);
            }
            answer(exchange, 200, "{\"id\":\"" + session.id + "\",\"key\":\"" + session.key + "\",\"clientPollTimeout\":40}");
        });
        server.createContext("/chat/rest/Chasitor/ChasitorInit", exchange -> {
            Session session = session(exchange);
            if (session == null) {
                answer(exchange, 403, "");
                return;
            }
            session.init = read(exchange);
            answer(exchange, 200, "OK");
        });
        server.createContext("/chat/rest/System/Messages", exchange -> {
            Session session = session(exchange);
            if (session == null) {
                answer(exchange, 403, "");
                return;
            }
            StringBuilder messages = new StringBuilder();
            synchronized (session.queue) {
                for (String type : session.queue) {
                    if (messages.length() > 0) messages.append(',');
                    messages.append("{\"type\":\"").append(type).append("\",\"message\":{}}");
                }
                session.queue.clear();
            }
            answer(exchange, 200, "{\"messages\":[" + messages + "]}");
        });
        server.createContext("/chat/rest/Chasitor/ChatEnd", exchange -> {
            Session session = session(exchange);
            if (session != null) {
                read(exchange);
                session.endedByClient = true;
            }
            answer(exchange, session == null ? 403 : 200, "OK");
        });
        server.start();
    }

    /** host:port, the liveAgentPod the chat configuration names. */
    public String pod() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** The sessions asked for so far, oldest first. */
    public List<Session> sessions() {
        synchronized (sessions) {
            return new ArrayList<>(sessions);
        }
    }

    /** An agent takes the chat: its client gets ChatEstablished on the next poll. */
    public void accept(String sessionId) {
        enqueue(sessionId, "ChatEstablished");
    }

    /** No agent takes the chat: its client gets ChatRequestFail on the next poll. */
    public void refuse(String sessionId) {
        enqueue(sessionId, "ChatRequestFail");
    }

    /** The agent ends the session: its client gets ChatEnded on the next poll. */
    public void endByAgent(String sessionId) {
        enqueue(sessionId, "ChatEnded");
    }

    private void enqueue(String sessionId, String type) {
        for (Session session : sessions()) {
            if (session.id.equals(sessionId)) enqueue(session, type);
        }
    }

    private static void enqueue(Session session, String type) {
        synchronized (session.queue) {
            session.queue.add(type);
        }
    }

    private Session session(HttpExchange exchange) {
        String key = exchange.getRequestHeaders().getFirst("X-LIVEAGENT-SESSION-KEY");
        return key == null ? null : sessionsByKey.get(key);
    }

    private static String read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
