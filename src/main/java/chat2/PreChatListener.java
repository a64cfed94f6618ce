/*
 * Connects pre-chat form events to a ChatSession: cancelling the form ends the chat, and
 * submitting it does nothing.
 */
package chat2;

import com.salesforce.android.chat.ui.PreChatUIListener;

public final class PreChatListener implements PreChatUIListener {
    public final ChatSession session;

    public PreChatListener(ChatSession session) {
        this.session = session;
    }

    @Override
    public void onPreChatSubmitted() {

    }

    @Override
    public void onPreChatCancelled() {
        session.endChat();
    }
}
