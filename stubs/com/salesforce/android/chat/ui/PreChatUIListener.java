// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): the pre-chat form's outcome.
package com.salesforce.android.chat.ui;

public interface PreChatUIListener {
    void onPreChatSubmitted();

    void onPreChatCancelled();
}
