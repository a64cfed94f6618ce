// Stand-in for the AppsFlyer SDK's deep link (an AAR that needs AndroidX, not on Maven's class
// path): its values by key and whether it was deferred.
package com.appsflyer.deeplink;

import java.util.LinkedHashMap;
import java.util.Map;

public class DeepLink {

    private final Map<String, String> values;
    private final boolean deferred;

    public DeepLink(Map<String, String> values, boolean deferred) {
        this.values = new LinkedHashMap<>(values);
        this.deferred = deferred;
    }

    public String getStringValue(String key) {
        return values.get(key);
    }

    public boolean isDeferred() {
        return deferred;
    }
}
