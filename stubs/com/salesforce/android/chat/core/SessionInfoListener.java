// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): session info callback.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatSessionInfo;

public interface SessionInfoListener {
    void onSessionInfoReceived(ChatSessionInfo sessionInfo);
}
