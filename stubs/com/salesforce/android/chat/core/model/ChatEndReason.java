// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): why a session ended.
package com.salesforce.android.chat.core.model;

public enum ChatEndReason { EndedByClient, EndedByAgent, NoAgentsAvailable, LiveAgentTimeout, NetworkError, VerificationError, Unknown }
