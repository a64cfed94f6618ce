// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): the chat client.
// startChatSession takes the pre-chat form as submitted with its initial values, asks the chat server at
// http://<liveAgentPod> for a session (GET /chat/rest/System/SessionId), sends the configuration
// (POST /chat/rest/Chasitor/ChasitorInit: org, deployment, button, prechatDetails, prechatEntities as JSON),
// then polls GET /chat/rest/System/Messages: ChatEstablished -> Connected, ChatEnded -> ended by the agent,
// ChatRequestFail -> no agents. endChatSession sends POST /chat/rest/Chasitor/ChatEnd and ends by the client.
// Listeners are called on the main thread; the chat screen itself is not drawn.
package com.salesforce.android.chat.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.SessionInfoListener;
import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatEntity;
import com.salesforce.android.chat.core.model.ChatEntityField;
import com.salesforce.android.chat.core.model.ChatSessionInfo;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.chat.core.model.ChatUserData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Guards each session with the volatile flag `ended`, which `endChatSession`, `endFromServer` and
 * the polling loop share so that only the first ending is reported. `startChatSession` does
 * nothing unless the state is Ready or Disconnected. It reports the pre-chat form as submitted at
 * once, with no form shown, then runs the session on a daemon thread. State changes and endings
 * reach listeners through the main-thread Handler, but Initializing is set on the caller's thread.
 * An ending before `sessionKey` is known sends no ChatEnd request. Any HTTP status of 400 or
 * above, or any I/O or JSON failure, ends the session as NetworkError.
 */
public class ChatUIClient {
    private final ChatUIConfiguration configuration;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<SessionStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<SessionInfoListener> infoListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<PreChatUIListener> preChatListeners = new CopyOnWriteArrayList<>();
    private volatile ChatSessionState state = ChatSessionState.Ready;
    private volatile boolean ended;
    private volatile String sessionKey;

    ChatUIClient(ChatUIConfiguration configuration) { this.configuration = configuration; }

    public ChatSessionState getCurrentSessionState() { return state; }

    public void addSessionStateListener(SessionStateListener listener) { stateListeners.add(listener); }
    public void removeSessionStateListener(SessionStateListener listener) { stateListeners.remove(listener); }
    public void addSessionInfoListener(SessionInfoListener listener) { infoListeners.add(listener); }
    public void addPreChatUIListener(PreChatUIListener listener) { preChatListeners.add(listener); }
    public void removePreChatUIListener(PreChatUIListener listener) { preChatListeners.remove(listener); }

    public void startChatSession(Activity activity) {
        if (state != ChatSessionState.Ready && state != ChatSessionState.Disconnected) return;
        ended = false;
        changeState(ChatSessionState.Initializing);
        for (PreChatUIListener listener : preChatListeners) listener.onPreChatSubmitted();
        Thread session = new Thread(this::runSession, "chat-session");
        session.setDaemon(true);
        session.start();
    }

    public void endChatSession() {
        if (ended) return;
        ended = true;
        final String key = sessionKey;
        if (key != null) {
            Thread end = new Thread(() -> {
                try {
                    request("POST", "/chat/rest/Chasitor/ChatEnd", key, new JSONObject().put("reason", "client").toString());
                } catch (IOException | JSONException ignored) {
                    // the session ends here whatever the server says
                }
            }, "chat-end");
            end.setDaemon(true);
            end.start();
        }
        mainHandler.post(() -> {
            changeState(ChatSessionState.Ending);
            finish(ChatEndReason.EndedByClient);
        });
    }

    private void runSession() {
        try {
            mainHandler.post(() -> changeState(ChatSessionState.Connecting));
            JSONObject session = new JSONObject(request("GET", "/chat/rest/System/SessionId", null, null));
            final String sessionId = session.getString("id");
            sessionKey = session.getString("key");
            request("POST", "/chat/rest/Chasitor/ChasitorInit", sessionKey, initBody(sessionId).toString());
            mainHandler.post(() -> {
                for (SessionInfoListener listener : infoListeners) listener.onSessionInfoReceived(new ChatSessionInfo(sessionId));
                changeState(ChatSessionState.InQueue);
            });
            while (!ended) {
                JSONArray messages = new JSONObject(request("GET", "/chat/rest/System/Messages", sessionKey, null)).optJSONArray("messages");
                for (int i = 0; messages != null && i < messages.length() && !ended; i++) {
                    String type = messages.getJSONObject(i).optString("type");
                    if ("ChatEstablished".equals(type)) {
                        mainHandler.post(() -> changeState(ChatSessionState.Connected));
                    } else if ("ChatEnded".equals(type)) {
                        endFromServer(ChatEndReason.EndedByAgent);
                    } else if ("ChatRequestFail".equals(type)) {
                        endFromServer(ChatEndReason.NoAgentsAvailable);
                    }
                }
                Thread.sleep(50);
            }
        } catch (IOException | JSONException e) {
            endFromServer(ChatEndReason.NetworkError);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void endFromServer(ChatEndReason reason) {
        if (ended) return;
        ended = true;
        mainHandler.post(() -> finish(reason));
    }

    private void finish(ChatEndReason reason) {
        changeState(ChatSessionState.Disconnected);
        for (SessionStateListener listener : stateListeners) listener.onSessionEnded(reason);
    }

    private void changeState(ChatSessionState newState) {
        state = newState;
        for (SessionStateListener listener : stateListeners) listener.onSessionStateChange(newState);
    }

    private JSONObject initBody(String sessionId) throws JSONException {
        ChatConfiguration chat = configuration.getChatConfiguration();
        JSONArray details = new JSONArray();
        for (ChatUserData data : chat.getChatUserData()) details.put(userData(data));
        JSONArray entities = new JSONArray();
        for (ChatEntity entity : chat.getChatEntities()) {
            JSONArray fields = new JSONArray();
            for (ChatEntityField field : entity.getChatEntityFields()) {
                fields.put(new JSONObject()
                        .put("fieldName", field.getFieldName())
                        .put("label", field.getChatUserData().getAgentLabel())
                        .put("doFind", field.doFind())
                        .put("isExactMatch", field.isExactMatch())
                        .put("doCreate", field.doCreate()));
            }
            entities.put(new JSONObject()
                    .put("entityName", entity.getSalesforceObjectName())
                    .put("showOnCreate", entity.showOnCreate())
                    .put("saveToTranscript", entity.getLinkToTranscriptField())
                    .put("linkToEntityName", entity.getLinkedEntity() == null ? JSONObject.NULL : entity.getLinkedEntity().getSalesforceObjectName())
                    .put("linkToEntityField", entity.getLinkedEntityField() == null ? JSONObject.NULL : entity.getLinkedEntityField())
                    .put("entityFieldsMaps", fields));
        }
        return new JSONObject()
                .put("sessionId", sessionId)
                .put("organizationId", chat.getOrganizationId())
                .put("deploymentId", chat.getDeploymentId())
                .put("buttonId", chat.getButtonId())
                .put("prechatDetails", details)
                .put("prechatEntities", entities);
    }

    private static JSONObject userData(ChatUserData data) throws JSONException {
        JSONArray transcriptFields = new JSONArray();
        for (String field : data.getTranscriptFields()) transcriptFields.put(field);
        return new JSONObject()
                .put("label", data.getAgentLabel())
                .put("value", data.getValue() == null ? "" : String.valueOf(data.getValue()))
                .put("displayToAgent", data.isDisplayedToAgent())
                .put("transcriptFields", transcriptFields);
    }

    private String request(String method, String path, String key, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + configuration.getChatConfiguration().getLiveAgentPod() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        if (key != null) connection.setRequestProperty("X-LIVEAGENT-SESSION-KEY", key);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        if (status >= 400) throw new IOException("chat server answered " + status + " to " + path);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            return bytes.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
    }
}
