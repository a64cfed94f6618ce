// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): a record (Case, Contact)
// the session finds or creates, with its fields and links.
package com.salesforce.android.chat.core.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatEntity {
    private final String salesforceObjectName;
    private final boolean showOnCreate;
    private final String linkToTranscriptField;
    private final ChatEntity linkedEntity;
    private final String linkedEntityField;
    private final List<ChatEntityField> fields;

    ChatEntity(String salesforceObjectName, Builder builder) {
        this.salesforceObjectName = salesforceObjectName;
        this.showOnCreate = builder.showOnCreate;
        this.linkToTranscriptField = builder.linkToTranscriptField;
        this.linkedEntity = builder.linkedEntity;
        this.linkedEntityField = builder.linkedEntityField;
        this.fields = Collections.unmodifiableList(new ArrayList<>(builder.fields));
    }

    public String getSalesforceObjectName() { return salesforceObjectName; }
    public boolean showOnCreate() { return showOnCreate; }
    public String getLinkToTranscriptField() { return linkToTranscriptField; }
    public ChatEntity getLinkedEntity() { return linkedEntity; }
    public String getLinkedEntityField() { return linkedEntityField; }
    public List<ChatEntityField> getChatEntityFields() { return fields; }

    public static class Builder {
        private boolean showOnCreate;
        private String linkToTranscriptField;
        private ChatEntity linkedEntity;
        private String linkedEntityField;
        private final List<ChatEntityField> fields = new ArrayList<>();

        public Builder showOnCreate(boolean value) { showOnCreate = value; return this; }
        public Builder linkToTranscriptField(String field) { linkToTranscriptField = field; return this; }
        public Builder linkToAnotherSalesforceObject(ChatEntity entity, String field) {
            linkedEntity = entity;
            linkedEntityField = field;
            return this;
        }
        public Builder addChatEntityField(ChatEntityField field) { fields.add(field); return this; }

        public ChatEntity build(String salesforceObjectName) { return new ChatEntity(salesforceObjectName, this); }
    }
}
