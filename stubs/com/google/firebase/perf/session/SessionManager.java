// Stand-in for Firebase Performance Monitoring (not served on Maven Central): a = keep the session made current for a context.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    private volatile PerfSession perfSession = new PerfSession();

    public static void a(SessionManager manager, Context context, PerfSession session) {
        manager.perfSession = session;
    }

    public PerfSession perfSession() {
        return perfSession;
    }
}
