// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): how the queue is shown.
package com.salesforce.android.chat.ui.model;

public enum QueueStyle { None, Position, EstimatedWaitTime }
