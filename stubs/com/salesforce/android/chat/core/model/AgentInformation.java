// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): the agent who joined.
package com.salesforce.android.chat.core.model;

public class AgentInformation {
}
