// Stand-in for AndroidX Media3's PlayerId.LogSessionIdApi31 (not served on Maven Central) under the renamed
// name app.dispatch.LogSessionWrapper: the platform metrics session id of a player (API 31 and above).
package app.dispatch;

import android.media.metrics.LogSessionId;

public final class LogSessionWrapper {
    /** Read to load the class on API 31 and above (the library's UNSET holder); 0 = no session. */
    public static int DEFAULT = 0;

    public final LogSessionId logSessionId;

    public LogSessionWrapper(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
