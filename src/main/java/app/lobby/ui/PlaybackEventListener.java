/*
 * Reacts to Media3 player events for an AnimatedTrailerAdapter. While buffering, it shows the
 * loading spinner on the holder at the playing position. Once ready, it reports an auto-play
 * analytics event and hides the spinner and the replacement view. When playback ends, it seeks to
 * zero and resumes, so the trailer loops. A repeat media-item transition reports a full-play
 * event.
 */
package app.lobby.ui;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import app.ui.binding2.VideoItemBinding;

public final class PlaybackEventListener implements Player.Listener {
    public final AnimatedTrailerAdapter adapter;

    public PlaybackEventListener(AnimatedTrailerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        AnimatedTrailerViewHolder animatedTrailerViewHolder = null;
        AnimatedTrailerAdapter animatedTrailerAdapter = this.adapter;
        // 2, 3 and 4 are Player.STATE_BUFFERING, STATE_READY and STATE_ENDED. STATE_IDLE (1) and
        // any other value fall through with no action.
        if (i != 2) {
            if (i != 3) {
                if (i == 4) {
                    // Ended playback rewinds and sets playWhenReady, so the trailer restarts. Each
                    // getPlayer result is null-checked separately, so a missing player skips that
                    // step.
                    ExoPlayer player = animatedTrailerAdapter.getPlayer();
                    if (player != null) {
                        player.seekTo(0L);
                    }
                    ExoPlayer animatedTrailerController = animatedTrailerAdapter.getPlayer();
                    if (animatedTrailerController != null) {
                        animatedTrailerController.setPlayWhenReady(true);
                    }
                }
            } else {
                AnimatedTrailerAdapter.Companion.reportAnalyticsEvent(animatedTrailerAdapter, "game_video_auto_played_successful");
                // instanceof leaves the local null for a holder of another type or a null entry,
                // so the views are then left untouched.
                Object holder = animatedTrailerAdapter.getHolders().get(animatedTrailerAdapter.getPlayingPosition());
                if (holder instanceof AnimatedTrailerViewHolder) {
                    animatedTrailerViewHolder = (AnimatedTrailerViewHolder) holder;
                }
                if (animatedTrailerViewHolder != null) {
                    VideoItemBinding bind = animatedTrailerViewHolder.getBinding();
                    // 8 is View.GONE; both the spinner and the replacement view are hidden once
                    // the player is ready.
                    bind.loadingProgress.setVisibility(8);
                    bind.videoReplacement.setVisibility(8);
                }
            }
        } else {
            Object holder2 = animatedTrailerAdapter.getHolders().get(animatedTrailerAdapter.getPlayingPosition());
            if (holder2 instanceof AnimatedTrailerViewHolder) {
                animatedTrailerViewHolder = (AnimatedTrailerViewHolder) holder2;
            }
            if (animatedTrailerViewHolder != null) {
                // 0 is View.VISIBLE, so the spinner shows while the player buffers.
                animatedTrailerViewHolder.getBinding().loadingProgress.setVisibility(0);
            }
        }
    }

    @Override
    public final void onMediaItemTransition(MediaItem tracks, int i) {
        // Reason 0 is Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT, so the full-play event fires
        // only on a repeat transition, not on a seek or a playlist change.
        if (i == 0) {
            AnimatedTrailerAdapter.Companion.reportAnalyticsEvent(this.adapter, "game_video_100pc_played");
        }
    }
}
