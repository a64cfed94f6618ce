// Stand-in for Firebase Performance Monitoring (not served on Maven Central): a metric as sent (kept as bytes).
package com.google.firebase.perf.v1;

public class PerfMetric {
    private final byte[] bytes;

    public PerfMetric(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
