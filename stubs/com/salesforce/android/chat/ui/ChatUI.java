// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): the entry point: configure,
// then createClient gives the client (at once; the chat screen itself is not drawn).
package com.salesforce.android.chat.ui;

import android.content.Context;

import com.salesforce.android.service.common.utilities.control.Async;

public class ChatUI {
    private final ChatUIConfiguration configuration;

    private ChatUI(ChatUIConfiguration configuration) { this.configuration = configuration; }

    public static ChatUI configure(ChatUIConfiguration configuration) { return new ChatUI(configuration); }

    public Async<ChatUIClient> createClient(Context context) {
        Async<ChatUIClient> result = new Async<>();
        result.setResult(new ChatUIClient(configuration));
        return result;
    }
}
