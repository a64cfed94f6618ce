// Stand-in for Firebase Performance Monitoring (not served on Maven Central): a gauge metric (kept as bytes).
package com.google.firebase.perf.v1;

public class GaugeMetric {
    private final byte[] bytes;

    public GaugeMetric(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
