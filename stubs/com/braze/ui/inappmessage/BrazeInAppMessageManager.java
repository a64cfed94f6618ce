// Stand-in for Braze's in-app message manager (the Braze AAR needs AndroidX, not on Maven's class
// path): the activity messages show in, the app's listener for their clicks, and whether the current
// message was hidden.
package com.braze.ui.inappmessage;

import android.app.Activity;
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener;

public class BrazeInAppMessageManager {

    private static final BrazeInAppMessageManager INSTANCE = new BrazeInAppMessageManager();

    private static final IInAppMessageManagerListener DEFAULT_LISTENER = new IInAppMessageManagerListener() { };

    private volatile Activity activity;
    private volatile IInAppMessageManagerListener customListener;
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

    public void setCustomInAppMessageManagerListener(IInAppMessageManagerListener listener) {
        customListener = listener;
    }

    /** The listener a message's clicks go to: the app's own, else the default (leaves them to Braze). */
    public IInAppMessageManagerListener getInAppMessageManagerListener() {
        IInAppMessageManagerListener listener = customListener;
        return listener != null ? listener : DEFAULT_LISTENER;
    }

    public void hideCurrentlyDisplayingInAppMessage(boolean dismissed) {
        messageHidden = true;
    }
}
