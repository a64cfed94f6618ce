package app.lobby.ui;

import app.adapter.AnimatedTrailerController;

import player.MediaItem;
import player.PlayerControl;
import player.Visitor;

import app.ui.binding2.VideoItemBinding;

/**
 * Reacts to player callbacks for the trailer at adapter.playingPosition.
 */
public final class PlaybackEventListener implements Visitor {
    public final AnimatedTrailerAdapter adapter;

    public PlaybackEventListener(AnimatedTrailerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        AnimatedTrailerViewHolder animatedTrailerViewHolder = null;
        AnimatedTrailerAdapter animatedTrailerAdapter = this.adapter;
        // State 2 shows the spinner. State 3 logs autoplay and hides the overlays. State 4 loops
        // the video. Other states are ignored.
        if (i != 2) {
            if (i != 3) {
                if (i == 4) {
                    PlayerControl player = animatedTrailerAdapter.player;
                    if (player != null) {
                        // Rewinds to position 0, then resumes playback so the trailer loops.
                        player.seekTo(5, 0L);
                    }
                    AnimatedTrailerController animatedTrailerController = animatedTrailerAdapter.player;
                    if (animatedTrailerController != null) {
                        animatedTrailerController.setPlayWhenReady(true);
                    }
                }
            } else {
                AnimatedTrailerAdapter.logEvent(animatedTrailerAdapter, "game_video_auto_played_successful");
                // If the holder is missing or of another type, only the event is logged.
                Object holder = animatedTrailerAdapter.holders.get(animatedTrailerAdapter.playingPosition);
                if (holder instanceof AnimatedTrailerViewHolder) {
                    animatedTrailerViewHolder = (AnimatedTrailerViewHolder) holder;
                }
                if (animatedTrailerViewHolder != null) {
                    VideoItemBinding bind = animatedTrailerViewHolder.bind;
                    // 8 is View.GONE: once the video is playing, the spinner and replacement view
                    // are hidden.
                    bind.loadingProgress.setVisibility(8);
                    bind.videoReplacement.setVisibility(8);
                }
            }
        } else {
            Object holder2 = animatedTrailerAdapter.holders.get(animatedTrailerAdapter.playingPosition);
            if (holder2 instanceof AnimatedTrailerViewHolder) {
                animatedTrailerViewHolder = (AnimatedTrailerViewHolder) holder2;
            }
            if (animatedTrailerViewHolder != null) {
                animatedTrailerViewHolder.bind.loadingProgress.setVisibility(0);
            }
        }
    }

    @Override
    public final void onVideoProgressMilestone(MediaItem tracks, int i) {
        // Only milestone 0 is logged, as the full-play event.
        if (i == 0) {
            AnimatedTrailerAdapter.logEvent(this.adapter, "game_video_100pc_played");
        }
    }
}
