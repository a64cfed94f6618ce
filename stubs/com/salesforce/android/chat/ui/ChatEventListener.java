// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): chat feed events.
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.model.AgentInformation;
import com.salesforce.android.chat.core.model.ChatFooterMenu;
import com.salesforce.android.chat.core.model.ChatMessage;
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;
import com.salesforce.android.chat.core.model.ChatWindowMenu;

public interface ChatEventListener {
    void didReceiveMessage(ChatMessage message);
    void didSelectFooterMenuItem(ChatFooterMenu.MenuItem menuItem);
    void agentJoined(AgentInformation agentInformation);
    void didSelectButtonItem(ChatWindowButtonMenu.Button button);
    void didSelectMenuItem(ChatWindowMenu.MenuItem menuItem);
    void agentIsTyping(boolean isTyping);
    void transferToButtonInitiated();
    void processedOutgoingMessage(String text);
}
