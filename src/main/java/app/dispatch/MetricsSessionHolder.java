/*
 * Holds an optional LogSessionWrapper for media metrics, built from a platform LogSessionId when
 * one is given. The no-argument form stores null and then passes the "API below 31" condition to
 * checkState, so that form is only meant for older platforms.
 */
package app.dispatch;

import android.media.metrics.LogSessionId;

public final class MetricsSessionHolder {
    public final LogSessionWrapper logSession;

    static {
        if (v4.Platform.sdkVersion < 31) {
            new MetricsSessionHolder();
        } else {
            // reading the field loads LogSessionWrapper on API 31 and above
            int defaultValue = LogSessionWrapper.DEFAULT;
        }
    }

    // only allowed below API 31
    public MetricsSessionHolder() {
        this((LogSessionWrapper) null);
        com.bumptech.glide.d_2.checkState(v4.Platform.sdkVersion < 31);
    }

    public MetricsSessionHolder(LogSessionId id) {
        this(new LogSessionWrapper(id));
    }

    public MetricsSessionHolder(LogSessionWrapper logSession) {
        this.logSession = logSession;
    }
}
