// Stand-in for AndroidX Media3 (not served on Maven Central): a plain player. It keeps its media, listeners,
// position and settings; nothing is decoded, so after prepare() it stays buffering.
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface ExoPlayer extends Player {
    void setMediaSources(List<MediaSource> mediaSources);

    final class Builder {
        private final Context context;
        private DefaultTrackSelector trackSelector;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        /**
         * Ignores the context and track selector set on the builder, unlike Media3, which builds
         * the player with them.
         */
        public ExoPlayer build() {
            return new PlainPlayer();
        }
    }

    final class PlainPlayer implements ExoPlayer {
        private final List<Player.Listener> listeners = new CopyOnWriteArrayList<>();
        private final List<MediaItem> mediaItems = new ArrayList<>();
        private final Handler handler = new Handler(Looper.getMainLooper());
        private int playbackState = STATE_IDLE;
        private boolean playWhenReady;
        private int repeatMode = REPEAT_MODE_OFF;
        private float volume = 1f;
        private long positionMs;
        private boolean released;

        PlainPlayer() {
        }

        public List<MediaItem> getMediaItems() {
            return new ArrayList<>(mediaItems);
        }

        @Override
        public void addListener(Player.Listener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeListener(Player.Listener listener) {
            listeners.remove(listener);
        }

        @Override
        public void setMediaItem(MediaItem mediaItem) {
            mediaItems.clear();
            mediaItems.add(mediaItem);
            positionMs = 0;
        }

        @Override
        public void setMediaItems(List<MediaItem> items) {
            mediaItems.clear();
            mediaItems.addAll(items);
            positionMs = 0;
        }

        @Override
        public void setMediaSources(List<MediaSource> mediaSources) {
            mediaItems.clear();
            for (MediaSource source : mediaSources) {
                mediaItems.add(source.getMediaItem());
            }
            positionMs = 0;
        }

        private void setState(int state) {
            if (playbackState == state) {
                return;
            }
            playbackState = state;
            handler.post(() -> {
                for (Player.Listener listener : listeners) {
                    listener.onPlaybackStateChanged(state);
                }
            });
        }

        @Override
        public void prepare() {
            if (!released) {
                // Unlike Media3, nothing is loaded, so a player with media items stays buffering
                // and never reaches ready.
                setState(mediaItems.isEmpty() ? STATE_ENDED : STATE_BUFFERING);
            }
        }

        @Override
        public void play() {
            setPlayWhenReady(true);
        }

        @Override
        public void pause() {
            setPlayWhenReady(false);
        }

        @Override
        public void stop() {
            setState(STATE_IDLE);
        }

        @Override
        public void release() {
            released = true;
            playbackState = STATE_IDLE;
            listeners.clear();
        }

        @Override
        public void seekTo(long positionMs) {
            this.positionMs = Math.max(0, positionMs);
        }

        @Override
        public boolean getPlayWhenReady() {
            return playWhenReady;
        }

        @Override
        public void setPlayWhenReady(boolean playWhenReady) {
            // Unlike Media3, no listener hears of this change; only playback state changes reach
            // listeners.
            this.playWhenReady = playWhenReady;
        }

        @Override
        public int getRepeatMode() {
            return repeatMode;
        }

        @Override
        public void setRepeatMode(int repeatMode) {
            this.repeatMode = repeatMode;
        }

        @Override
        public float getVolume() {
            return volume;
        }

        @Override
        public void setVolume(float volume) {
            this.volume = Math.max(0f, Math.min(1f, volume));
        }

        @Override
        public int getPlaybackState() {
            return playbackState;
        }

        @Override
        public long getContentPosition() {
            return positionMs;
        }

        @Override
        public long getCurrentPosition() {
            return positionMs;
        }
    }
}
