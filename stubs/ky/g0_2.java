// Stand-in for the Amplitude Android SDK's client (not served on Maven Central), under the shrunk
// name the app calls: D(context) gives the client; tracked events are kept in memory.
package ky;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class g0_2 {

    /** One tracked event: its type and properties as given. */
    public static final class TrackedEvent {
        public final String eventType;
        public final Map<String, Object> eventProperties;

        TrackedEvent(String eventType, Map<String, Object> eventProperties) {
            this.eventType = eventType;
            this.eventProperties = eventProperties;
        }
    }

    private static g0_2 instance;

    public final List<TrackedEvent> trackedEvents = Collections.synchronizedList(new ArrayList<>());
    public volatile String userId;
    /** The device id the client made on first use (a random UUID), kept for the process. */
    public final String deviceId = java.util.UUID.randomUUID().toString();

    public static synchronized g0_2 D(Context context) {
        if (instance == null) {
            instance = new g0_2();
        }
        return instance;
    }

    public void track(String eventType, Map<String, ?> eventProperties) {
        trackedEvents.add(new TrackedEvent(eventType,
                eventProperties == null ? null : new LinkedHashMap<>(eventProperties)));
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** The client's device id. */
    public String deviceId() {
        return deviceId;
    }

    public void reset() {
        userId = null;
    }
}
