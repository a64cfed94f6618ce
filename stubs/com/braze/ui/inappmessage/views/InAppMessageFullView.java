// Stand-in for Braze's full-screen in-app message view (the Braze AAR needs AndroidX, not on
// Maven's class path): c(view, frame, clicked) is the click on its frame, which hides the message.
package com.braze.ui.inappmessage.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public class InAppMessageFullView extends FrameLayout {

    public InAppMessageFullView(Context context) {
        super(context);
    }

    public static void c(InAppMessageFullView view, View frame, View clicked) {
        BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true);
    }
}
