// Stand-in for Firebase Performance Monitoring (not served on Maven Central): keeps the metrics it is given (f gauge, c trace,
// d network request) with the process state; nothing is sent.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.List;

public class TransportManager {
    private final List<Object[]> logged = new ArrayList<>();

    public static void f(TransportManager manager, GaugeMetric metric, ApplicationProcessState state) {
        manager.record(metric, state);
    }

    public static void c(TransportManager manager, TraceMetric metric, ApplicationProcessState state) {
        manager.record(metric, state);
    }

    public static void d(TransportManager manager, NetworkRequestMetric metric, ApplicationProcessState state) {
        manager.record(metric, state);
    }

    private synchronized void record(Object metric, ApplicationProcessState state) {
        logged.add(new Object[]{metric, state});
    }

    public synchronized List<Object[]> getLogged() {
        return new ArrayList<>(logged);
    }
}
