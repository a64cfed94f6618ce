// Stand-in for Braze's in-app message view wrapper (the Braze AAR needs AndroidX, not on Maven's
// class path): e(wrapper, view) is its close-button click, which hides the current message.
package com.braze.ui.inappmessage;

import android.view.View;

public class DefaultInAppMessageViewWrapper {

    public static void e(DefaultInAppMessageViewWrapper wrapper, View view) {
        BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true);
    }
}
