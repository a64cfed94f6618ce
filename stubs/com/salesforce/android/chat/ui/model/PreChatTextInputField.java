// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): a pre-chat text field the
// user fills in before the session starts; its value is what it holds when the session is requested.
package com.salesforce.android.chat.ui.model;

import com.salesforce.android.chat.core.model.ChatUserData;

public class PreChatTextInputField extends ChatUserData {
    private final String displayLabel;
    private final boolean required;
    private final int inputType;

    PreChatTextInputField(String displayLabel, String agentLabel, Builder builder) {
        super(agentLabel, true);
        this.displayLabel = displayLabel;
        this.required = builder.required;
        this.inputType = builder.inputType;
        setValue(builder.initialValue);
    }

    public static class Builder {
        private boolean required;
        private int inputType = 1;
        private String initialValue;

        public Builder required(boolean value) { required = value; return this; }
        public Builder inputType(int value) { inputType = value; return this; }
        public Builder initialValue(String value) { initialValue = value; return this; }

        public PreChatTextInputField build(String displayLabel, String agentLabel) {
            return new PreChatTextInputField(displayLabel, agentLabel, this);
        }
    }
}
