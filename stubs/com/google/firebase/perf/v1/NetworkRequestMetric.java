// Stand-in for Firebase Performance Monitoring (not served on Maven Central): a network request metric (kept as bytes).
package com.google.firebase.perf.v1;

public class NetworkRequestMetric {
    private final byte[] bytes;

    public NetworkRequestMetric(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
