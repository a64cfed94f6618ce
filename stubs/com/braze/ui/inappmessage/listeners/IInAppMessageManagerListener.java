// Stand-in for Braze's in-app message listener (the Braze AAR needs AndroidX, not on Maven's class
// path): by default a button click is left to Braze (false).
package com.braze.ui.inappmessage.listeners;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.models.inappmessage.MessageButton;

public interface IInAppMessageManagerListener {
    default boolean onInAppMessageButtonClicked(IInAppMessage inAppMessage, MessageButton button) {
        return false;
    }
}
