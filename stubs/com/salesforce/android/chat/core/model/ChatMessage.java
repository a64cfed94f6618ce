// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): a message in the chat.
package com.salesforce.android.chat.core.model;

public class ChatMessage {
    private final String text;

    public ChatMessage(String text) { this.text = text; }

    public String getText() { return text; }
}
