// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): the states of a session.
package com.salesforce.android.chat.core.model;

public enum ChatSessionState { Ready, Verification, Initializing, Connecting, InQueue, Connected, Ending, Disconnected }
