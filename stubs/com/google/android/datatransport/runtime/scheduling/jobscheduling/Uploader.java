// Stand-in for Google datatransport (not served on Maven Central): keeps the upload steps it is asked to take (f: a
// reschedule attempt, g: the next request time); nothing is uploaded.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.HashMap;
import java.util.Map;

public class Uploader {
    private final Map<String, Long> nextRequestMillis = new HashMap<>();
    private final Map<String, Integer> attempts = new HashMap<>();

    public static Object f(Uploader uploader, TransportContext context, int attemptNumber) {
        synchronized (uploader) {
            uploader.attempts.put(context.getBackendName(), attemptNumber);
        }
        return null;
    }

    public static Object g(Uploader uploader, TransportContext context, long nextRequestMillis) {
        synchronized (uploader) {
            uploader.nextRequestMillis.put(context.getBackendName(), nextRequestMillis);
        }
        return null;
    }
}
