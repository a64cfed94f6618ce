// Stand-in for Firebase Performance Monitoring (not served on Maven Central): a = keep the app-start trace metric built so far.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.v1.TraceMetric;

public class AppStartTrace {
    private volatile TraceMetric metric;

    public static void a(AppStartTrace trace, TraceMetric.Builder builder) {
        trace.metric = builder.build();
    }

    public TraceMetric getMetric() {
        return metric;
    }
}
