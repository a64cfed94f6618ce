// Stand-in for Braze's modal in-app message view factory (the Braze AAR needs AndroidX, not on
// Maven's class path): a(factory, view) is the click outside the modal, which hides the message.
package com.braze.ui.inappmessage.factories;

import android.view.View;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public class DefaultInAppMessageModalViewFactory {

    public static void a(DefaultInAppMessageModalViewFactory factory, View view) {
        BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true);
    }
}
