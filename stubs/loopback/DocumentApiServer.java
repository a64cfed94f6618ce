// Stand-in for the document-verification SDK's upload API (a hosted service, not reachable): an HTTP server on
// loopback (127.0.0.1, a free port). POST /v3/documents?type=T, /v3/live_photos, /v3/live_videos take the
// captured bytes with the header "Authorization: Token token=<sdk token>" and answer 201 {"id":..,"type":..};
// a token the test named expired (expire(token)) gets 401 {"error":{"type":"expired_token","message":"token expired"}}.
// The workflow API: a test queues a run's tasks (addWorkflowRun(runId, taskId, taskDefId, ...)); GET
// /v4/workflow_runs/{id} answers {"id":..,"finished":false,"task":{"id":..,"task_def_id":..}} for the first task
// not yet completed, {"id":..,"finished":true} once all are; POST /v4/workflow_runs/{id}/complete with
// {"task_id":..,"data":[..]} completes the current task (409 for another task id) and is recorded (completions()).
// Runs and tests give baseUrl() as the SDK's API setting.
package loopback;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class DocumentApiServer implements AutoCloseable {

    /** One accepted upload: its path, the token it came with and its size in bytes. */
    public static final class Upload {
        public final String path;
        public final String token;
        public final int size;

        Upload(String path, String token, int size) {
            this.path = path;
            this.token = token;
            this.size = size;
        }
    }

    /** One completeTask call: the run, the task it completed and the request body. */
    public static final class Completion {
        public final String workflowRunId;
        public final String taskId;
        public final String body;

        Completion(String workflowRunId, String taskId, String body) {
            this.workflowRunId = workflowRunId;
            this.taskId = taskId;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final Map<String, List<String[]>> workflowRuns = new ConcurrentHashMap<>();
    private final List<Completion> completions = Collections.synchronizedList(new ArrayList<>());
    private final Set<String> expiredTokens = ConcurrentHashMap.newKeySet();
    private final List<Upload> uploads = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger ids = new AtomicInteger();

    public DocumentApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        for (String path : new String[] {"/v3/documents", "/v3/live_photos", "/v3/live_videos"}) {
            server.createContext(path, this::upload);
        }
        server.createContext("/v4/workflow_runs/", this::workflowRun);
        server.start();
    }

    private void workflowRun(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String[] parts = exchange.getRequestURI().getPath().substring("/v4/workflow_runs/".length()).split("/");
        List<String[]> tasks = workflowRuns.get(parts[0]);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (tasks == null || auth == null || !auth.startsWith("Token token=")) {
            answer(exchange, 404, "{\"error\":{\"type\":\"not_found\",\"message\":\"not found\"}}");
            return;
        }
        synchronized (tasks) {
            if (parts.length == 1 && "GET".equals(exchange.getRequestMethod())) {
                answer(exchange, 200, tasks.isEmpty()
                        ? "{\"id\":\"" + parts[0] + "\",\"finished\":true}"
                        : "{\"id\":\"" + parts[0] + "\",\"finished\":false,\"task\":{\"id\":\"" + tasks.get(0)[0]
                                + "\",\"task_def_id\":\"" + tasks.get(0)[1] + "\"}}");
            } else if (parts.length == 2 && "complete".equals(parts[1]) && "POST".equals(exchange.getRequestMethod())
                    && !tasks.isEmpty() && body.contains("\"task_id\":\"" + tasks.get(0)[0] + "\"")) {
                completions.add(new Completion(parts[0], tasks.remove(0)[0], body));
                answer(exchange, 200, "{}");
            } else {
                answer(exchange, 409, "{\"error\":{\"type\":\"conflict\",\"message\":\"not the current task\"}}");
            }
        }
    }

    private void upload(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Token token=") ? auth.substring("Token token=".length()) : null;
        if (!"POST".equals(exchange.getRequestMethod()) || token == null) {
            answer(exchange, 400, "{\"error\":{\"type\":\"bad_request\",\"message\":\"bad request\"}}");
        } else if (expiredTokens.contains(token)) {
            answer(exchange, 401, "{\"error\":{\"type\":\"expired_token\",\"message\":\"token expired\"}}");
        } else {
            String query = exchange.getRequestURI().getQuery();
            String type = query != null && query.startsWith("type=") ? query.substring(5) : "";
            uploads.add(new Upload(exchange.getRequestURI().getPath(), token, body.length));
            answer(exchange, 201, "{\"id\":\"upload-" + ids.incrementAndGet() + "\",\"type\":\"" + type + "\"}");
        }
    }

    private static void answer(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Queues a workflow run whose tasks are run in order: taskIdsAndDefinitions = id, definition, id, definition... */
    public void addWorkflowRun(String workflowRunId, String... taskIdsAndDefinitions) {
        List<String[]> tasks = new ArrayList<>();
        for (int i = 0; i + 1 < taskIdsAndDefinitions.length; i += 2) {
            tasks.add(new String[] {taskIdsAndDefinitions[i], taskIdsAndDefinitions[i + 1]});
        }
        workflowRuns.put(workflowRunId, tasks);
    }

    public List<Completion> completions() {
        synchronized (completions) {
            return new ArrayList<>(completions);
        }
    }

    public void expire(String token) {
        expiredTokens.add(token);
    }

    public List<Upload> uploads() {
        synchronized (uploads) {
            return new ArrayList<>(uploads);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
