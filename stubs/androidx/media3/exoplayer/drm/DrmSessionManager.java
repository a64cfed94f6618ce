// Stand-in for AndroidX Media3 (not served on Maven Central): DRM sessions; this host supports none.
package androidx.media3.exoplayer.drm;

public interface DrmSessionManager {
    DrmSessionManager DRM_UNSUPPORTED = new DrmSessionManager() {
    };
}
