// Stand-in for the AppsFlyer Android SDK (an AAR that needs AndroidX, not on Maven's class path):
// the singleton and the calls the app makes; logged events and the deep-link listener are kept.
package com.appsflyer;

import android.content.Context;

import com.appsflyer.deeplink.DeepLinkListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {

    /** One logged event: its name and values as given. */
    public static final class LoggedEvent {
        public final String name;
        public final Map<String, Object> values;

        LoggedEvent(String name, Map<String, Object> values) {
            this.name = name;
            this.values = values;
        }
    }

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public final List<LoggedEvent> loggedEvents = Collections.synchronizedList(new ArrayList<>());
    public volatile String customerUserId;
    /** The listener that deep links go to; nothing delivers one here (no attribution service). */
    public volatile DeepLinkListener deepLinkListener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        loggedEvents.add(new LoggedEvent(eventName,
                eventValues == null ? null : new LinkedHashMap<>(eventValues)));
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        deepLinkListener = listener;
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }
}
