// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): the footer menu and its items.
package com.salesforce.android.chat.core.model;

public class ChatFooterMenu {
    public static class MenuItem {
        private final String text;

        public MenuItem(String text) { this.text = text; }

        public String getText() { return text; }
    }
}
