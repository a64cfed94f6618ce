// Stand-in for Firebase Performance Monitoring (not served on Maven Central): hands out traces and
// keeps every trace it made; nothing is sent.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private final List<Trace> traces = new ArrayList<>();

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public synchronized Trace newTrace(String traceName) {
        Trace trace = new Trace(traceName);
        traces.add(trace);
        return trace;
    }

    public synchronized List<Trace> getTraces() {
        return Collections.unmodifiableList(new ArrayList<>(traces));
    }
}
