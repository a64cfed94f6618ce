// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): the org,
// deployment, button and Live Agent pod of a session with its pre-chat details and records. The pod is
// host[:port] of the chat server (the loopback chat server in runs and tests).
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatEntity;
import com.salesforce.android.chat.core.model.ChatUserData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ChatConfiguration {
    private final String organizationId;
    private final String buttonId;
    private final String deploymentId;
    private final String liveAgentPod;
    private final List<ChatUserData> chatUserData;
    private final List<ChatEntity> chatEntities;

    ChatConfiguration(Builder builder) {
        organizationId = builder.organizationId;
        buttonId = builder.buttonId;
        deploymentId = builder.deploymentId;
        liveAgentPod = builder.liveAgentPod;
        chatUserData = Collections.unmodifiableList(new ArrayList<>(builder.chatUserData));
        chatEntities = Collections.unmodifiableList(new ArrayList<>(builder.chatEntities));
    }

    public String getOrganizationId() { return organizationId; }
    public String getButtonId() { return buttonId; }
    public String getDeploymentId() { return deploymentId; }
    public String getLiveAgentPod() { return liveAgentPod; }
    public List<ChatUserData> getChatUserData() { return chatUserData; }
    public List<ChatEntity> getChatEntities() { return chatEntities; }

    public static class Builder {
        private final String organizationId;
        private final String buttonId;
        private final String deploymentId;
        private final String liveAgentPod;
        private final List<ChatUserData> chatUserData = new ArrayList<>();
        private final List<ChatEntity> chatEntities = new ArrayList<>();

        public Builder(String organizationId, String buttonId, String deploymentId, String liveAgentPod) {
            this.organizationId = organizationId;
            this.buttonId = buttonId;
            this.deploymentId = deploymentId;
            this.liveAgentPod = liveAgentPod;
        }

        public Builder chatUserData(ChatUserData... data) {
            chatUserData.clear();
            chatUserData.addAll(Arrays.asList(data));
            return this;
        }

        public Builder chatEntities(ChatEntity... entities) {
            chatEntities.clear();
            chatEntities.addAll(Arrays.asList(entities));
            return this;
        }

        public ChatConfiguration build() { return new ChatConfiguration(this); }
    }
}
