// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): the
// "end chat?" alert of the chat screen (not drawn here); its button handler under the shrunk name a.
package com.salesforce.android.chat.ui.internal.dialog;

import android.content.DialogInterface;

public class ChatEndSessionAlertDialog {
    /** A button of the alert was clicked: the alert closes. */
    public static void a(ChatEndSessionAlertDialog alert, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
