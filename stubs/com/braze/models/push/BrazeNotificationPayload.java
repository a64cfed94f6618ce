// Stand-in for Braze's push payload (the Braze AAR needs AndroidX, not on Maven's class path):
// the deep link of the notification.
package com.braze.models.push;

public class BrazeNotificationPayload {

    private final String deeplink;

    public BrazeNotificationPayload(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getDeeplink() {
        return deeplink;
    }
}
