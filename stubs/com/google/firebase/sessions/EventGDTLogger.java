// Stand-in for Firebase Sessions (not served on Maven Central): a = the bytes an event is sent as.
package com.google.firebase.sessions;

import java.nio.charset.StandardCharsets;

public class EventGDTLogger {
    public static byte[] a(EventGDTLogger logger, SessionEvent event) {
        return event.toString().getBytes(StandardCharsets.UTF_8);
    }
}
