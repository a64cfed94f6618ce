// Stand-in for AndroidX Media3 (not served on Maven Central): shrunk name of ProgressiveMediaSource
// (media item, data source factory, extractor provider, DRM manager, load-error policy, interval).
package m5;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.MediaSource;

public final class r0_2 implements MediaSource {
    private final MediaItem mediaItem;

    public r0_2(MediaItem mediaItem, DataSource.Factory dataSourceFactory, Object extractorsFactory,
            DrmSessionManager drmSessionManager, Object loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        this.mediaItem = mediaItem;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }
}
