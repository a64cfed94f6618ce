// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): an agent's menu.
package com.salesforce.android.chat.core.model;

public class ChatWindowMenu {
    public static class MenuItem {
        private final String label;

        public MenuItem(String label) { this.label = label; }

        public String getLabel() { return label; }
    }
}
