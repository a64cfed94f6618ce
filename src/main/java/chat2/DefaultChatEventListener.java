/*
 * Implements ChatEventListener with no lasting effect. The message, footer, button and menu
 * handlers read the text or label of a non-null argument and discard it. The agent, typing,
 * transfer and outgoing-message handlers have empty bodies.
 */
package chat2;

import com.salesforce.android.chat.core.model.AgentInformation;
import com.salesforce.android.chat.core.model.ChatFooterMenu;
import com.salesforce.android.chat.core.model.ChatMessage;
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;
import com.salesforce.android.chat.core.model.ChatWindowMenu;
import com.salesforce.android.chat.ui.ChatEventListener;

public final class DefaultChatEventListener implements ChatEventListener {
    @Override
    public void didReceiveMessage(ChatMessage message) { if (message != null) message.getText(); }
    @Override
    public void didSelectFooterMenuItem(ChatFooterMenu.MenuItem menuItem) { if (menuItem != null) menuItem.getText(); }
    @Override
    public void agentJoined(AgentInformation agentInformation) {}
    @Override
    public void didSelectButtonItem(ChatWindowButtonMenu.Button button) { if (button != null) button.getLabel(); }
    @Override
    public void didSelectMenuItem(ChatWindowMenu.MenuItem menuItem) { if (menuItem != null) menuItem.getLabel(); }
    @Override
    public void agentIsTyping(boolean isTyping) {}
    @Override
    public void transferToButtonInitiated() {}
    @Override
    public void processedOutgoingMessage(String text) {}
}
