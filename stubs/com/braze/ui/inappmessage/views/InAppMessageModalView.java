// Stand-in for Braze's modal in-app message view (the Braze AAR needs AndroidX, not on Maven's
// class path): d(view, clicked) is the click on its frame, which hides the message.
package com.braze.ui.inappmessage.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public class InAppMessageModalView extends FrameLayout {

    public InAppMessageModalView(Context context) {
        super(context);
    }

    public static void d(InAppMessageModalView view, View clicked) {
        BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true);
    }
}
