// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): the UI settings around a
// ChatConfiguration.
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.ui.model.QueueStyle;

/**
 * Holds what its Builder collects. `build` throws IllegalStateException when no ChatConfiguration
 * was set, and the queue style defaults to Position.
 */
public class ChatUIConfiguration {
    private final ChatConfiguration chatConfiguration;
    private final QueueStyle queueStyle;
    private final ChatEventListener chatEventListener;

    ChatUIConfiguration(Builder builder) {
        chatConfiguration = builder.chatConfiguration;
        queueStyle = builder.queueStyle;
        chatEventListener = builder.chatEventListener;
    }

    public ChatConfiguration getChatConfiguration() { return chatConfiguration; }
    public QueueStyle getQueueStyle() { return queueStyle; }
    public ChatEventListener getChatEventListener() { return chatEventListener; }

    public static class Builder {
        private ChatConfiguration chatConfiguration;
        private QueueStyle queueStyle = QueueStyle.Position;
        private ChatEventListener chatEventListener;

        public Builder chatConfiguration(ChatConfiguration configuration) { chatConfiguration = configuration; return this; }
        public Builder queueStyle(QueueStyle style) { queueStyle = style; return this; }
        public Builder chatEventListener(ChatEventListener listener) { chatEventListener = listener; return this; }

        public ChatUIConfiguration build() {
            if (chatConfiguration == null) throw new IllegalStateException("A ChatConfiguration is required");
            return new ChatUIConfiguration(this);
        }
    }
}
