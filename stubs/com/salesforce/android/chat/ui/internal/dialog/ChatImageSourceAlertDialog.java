// Stand-in for the Salesforce Embedded Service chat SDK (vendor SDK, not served on Maven Central): the
// camera-or-gallery alert of the chat screen (not drawn here); its item handler under the shrunk name a.
package com.salesforce.android.chat.ui.internal.dialog;

import android.content.DialogInterface;

public class ChatImageSourceAlertDialog {
    /** An item of the alert was chosen: the alert closes. */
    public static void a(ChatImageSourceAlertDialog alert, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
