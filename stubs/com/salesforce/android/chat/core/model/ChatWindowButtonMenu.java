// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): an agent's button menu.
package com.salesforce.android.chat.core.model;

public class ChatWindowButtonMenu {
    public static class Button {
        private final String label;

        public Button(String label) { this.label = label; }

        public String getLabel() { return label; }
    }
}
