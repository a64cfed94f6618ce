/*
 * Holds a ChatUIClient, the listeners attached to it, an active flag and a callback. endChat
 * clears the callback and flag, ends the client's session, then detaches the session-state and
 * pre-chat listeners from that client.
 */
package chat2;

import app.lobby2.Context2;

import com.salesforce.android.chat.ui.ChatUIClient;

public final class ChatSession implements ContextHolder {

    public ChatUIClient chatClient;
    public Context2 callback;
    public boolean sessionActive;

    public final ChatSessionStateListener sessionStateListener = new ChatSessionStateListener(this);
    public final PreChatListener preChatListener = new PreChatListener(this);
    public final DefaultChatEventListener chatEventListener = new DefaultChatEventListener();

    /**
     * Local state is cleared before the client is checked, so the session reads as inactive even
     * when no client was ever set.
     */
    public void endChat() {
        callback = null;
        sessionActive = false;

        if (chatClient != null) {
            chatClient.endChatSession();

            if (chatClient != null) {
                chatClient.removeSessionStateListener(sessionStateListener);
            }

            if (chatClient != null) {
                chatClient.removePreChatUIListener(preChatListener);
            }
        }
    }
}
