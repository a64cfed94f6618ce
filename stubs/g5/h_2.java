// Stand-in for AndroidX Media3 (not served on Maven Central): shrunk host of the DRM session manager
// factory: a(configuration) gives the manager for a DRM configuration; this host supports no DRM.
package g5;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManager;

public final class h_2 {
    private h_2() {
    }

    public static DrmSessionManager a(MediaItem.DrmConfiguration configuration) {
        return DrmSessionManager.DRM_UNSUPPORTED;
    }
}
