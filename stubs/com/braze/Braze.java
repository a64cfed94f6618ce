// Stand-in for the Braze Android SDK (an AAR that needs AndroidX, not on Maven's class path): the
// per-app instance and the calls the app makes; custom events are kept in memory; push events go to the
// push subscribers (publishPushEvent is what the SDK's push service does with a received or opened push).
package com.braze;

import android.content.Context;

import com.braze.events.BrazePushEvent;
import com.braze.events.IEventSubscriber;
import com.braze.models.outgoing.BrazeProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Braze {

    /** One custom event: its name and properties as given. */
    public static final class CustomEvent {
        public final String name;
        public final BrazeProperties properties;

        CustomEvent(String name, BrazeProperties properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private static Braze instance;

    public final List<CustomEvent> customEvents = Collections.synchronizedList(new ArrayList<>());
    public volatile String userId;
    private final List<IEventSubscriber<? super BrazePushEvent>> pushSubscribers = new CopyOnWriteArrayList<>();

    public static synchronized Braze getInstance(Context context) {
        if (instance == null) {
            instance = new Braze();
        }
        return instance;
    }

    private bo.app.if0 udm;

    /** The SDK's per-instance manager (bo.app.if0, read by bo.app.a2_2), made on first use. */
    public synchronized Object getUdm$android_sdk_base_release() {
        if (udm == null) {
            udm = new bo.app.if0();
        }
        return udm;
    }

    public void logCustomEvent(String eventName, BrazeProperties properties) {
        customEvents.add(new CustomEvent(eventName, properties));
    }

    public void changeUser(String userId) {
        this.userId = userId;
    }

    public void subscribeToPushNotificationEvents(IEventSubscriber<? super BrazePushEvent> subscriber) {
        pushSubscribers.add(subscriber);
    }

    public void publishPushEvent(BrazePushEvent event) {
        for (IEventSubscriber<? super BrazePushEvent> subscriber : pushSubscribers) {
            subscriber.trigger(event);
        }
    }
}
