// Stand-in for Firebase Performance Monitoring (not served on Maven Central): a finished trace: name, start and duration.
package com.google.firebase.perf.v1;

/**
 * Plain class with public final fields, unlike the Firebase protobuf message, which exposes
 * getters.
 */
public final class TraceMetric {
    public final String name;
    public final long clientStartTimeUs;
    public final long durationUs;

    TraceMetric(String name, long clientStartTimeUs, long durationUs) {
        this.name = name;
        this.clientStartTimeUs = clientStartTimeUs;
        this.durationUs = durationUs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String name = "";
        private long clientStartTimeUs;
        private long durationUs;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setClientStartTimeUs(long clientStartTimeUs) {
            this.clientStartTimeUs = clientStartTimeUs;
            return this;
        }

        public Builder setDurationUs(long durationUs) {
            this.durationUs = durationUs;
            return this;
        }

        public TraceMetric build() {
            return new TraceMetric(name, clientStartTimeUs, durationUs);
        }
    }
}
