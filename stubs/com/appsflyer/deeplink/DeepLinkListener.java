// Stand-in for the AppsFlyer SDK's deep-link listener (an AAR that needs AndroidX, not on Maven's
// class path).
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
