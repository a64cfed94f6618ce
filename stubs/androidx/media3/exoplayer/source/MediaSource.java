// Stand-in for AndroidX Media3 (not served on Maven Central): a source of media for the player.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;

public interface MediaSource {
    MediaItem getMediaItem();
}
