// Stand-in for a Braze SDK internal (bo.app, shrunk): the per-instance manager that Braze's
// getUdm$android_sdk_base_release() gives; a2_2 reads `h.u()` (enabled) and `z.b(null)` (the cached list).
// Plain: not enabled, nothing cached.
package bo.app;

import java.util.Collections;

public class if0 {
    public final Config h = new Config();
    public final Cache z = new Cache();

    public static class Config {
        public volatile boolean enabled;

        public boolean u() {
            return enabled;
        }
    }

    public static class Cache {
        public Object b(Object key) {
            return Collections.emptyList();
        }
    }
}
