// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): a pre-chat detail sent with
// the session request: agent label, value, transcript fields and whether the agent sees it.
package com.salesforce.android.chat.core.model;

public class ChatUserData {
    private final String agentLabel;
    private final boolean displayToAgent;
    private final String[] transcriptFields;
    private Object value;

    public ChatUserData(String agentLabel, boolean displayToAgent, String... transcriptFields) {
        this.agentLabel = agentLabel;
        this.displayToAgent = displayToAgent;
        this.transcriptFields = transcriptFields;
    }

    public String getAgentLabel() { return agentLabel; }
    public boolean isDisplayedToAgent() { return displayToAgent; }
    public String[] getTranscriptFields() { return transcriptFields; }
    public Object getValue() { return value; }
    public void setValue(Object value) { this.value = value; }
}
