// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): the session id the server gave.
package com.salesforce.android.chat.core.model;

public class ChatSessionInfo {
    private final String sessionId;

    public ChatSessionInfo(String sessionId) { this.sessionId = sessionId; }

    public String getSessionId() { return sessionId; }
}
