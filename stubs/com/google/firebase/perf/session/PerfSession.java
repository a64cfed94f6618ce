// Stand-in for Firebase Performance Monitoring (not served on Maven Central): a performance session id.
package com.google.firebase.perf.session;

import java.util.UUID;

public class PerfSession {
    private final String sessionId;

    public PerfSession() {
        this(UUID.randomUUID().toString().replace("-", ""));
    }

    public PerfSession(String sessionId) {
        this.sessionId = sessionId;
    }

    public String sessionId() {
        return sessionId;
    }
}
