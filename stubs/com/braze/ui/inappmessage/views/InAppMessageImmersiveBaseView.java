// Stand-in for Braze's immersive in-app message view (the Braze AAR needs AndroidX, not on Maven's class
// path): a(messageView, immersiveView, parent) is its posted re-layout once the message view is attached.
package com.braze.ui.inappmessage.views;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

public class InAppMessageImmersiveBaseView extends RelativeLayout {
    public InAppMessageImmersiveBaseView(Context context) {
        super(context);
    }

    public static void a(View messageView, InAppMessageImmersiveBaseView immersiveView, ViewParent parent) {
        messageView.requestLayout();
        parent.requestLayout();
    }
}
