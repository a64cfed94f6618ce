// Stand-in for Braze's in-app message manager (the Braze AAR needs AndroidX, not on Maven's class
// path): the activity messages show in, and whether the current message was hidden.
package com.braze.ui.inappmessage;

import android.app.Activity;

public class BrazeInAppMessageManager {

    private static final BrazeInAppMessageManager INSTANCE = new BrazeInAppMessageManager();

    private volatile Activity activity;
    public volatile boolean messageHidden;

    public static BrazeInAppMessageManager getInstance() {
        return INSTANCE;
    }

    public Activity getActivity() {
        return activity;
    }

    public void registerInAppMessageManager(Activity activity) {
        this.activity = activity;
    }

    public void unregisterInAppMessageManager(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    public void hideCurrentlyDisplayingInAppMessage(boolean dismissed) {
        messageHidden = true;
    }
}
