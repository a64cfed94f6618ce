/*
 * Stores a playback error and, on invoke, writes it into the playbackError field of the given
 * SessionState2 for any variant except 0. Variant 0 only null-checks the argument through
 * getClass. The context argument is not stored.
 */
package app.dispatch;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlaybackException;

public final class PlaybackErrorAction implements v4.Action2 {
    public final int variant;
    public final PlaybackException error;

    public PlaybackErrorAction(ContextHolder context, ExoPlaybackException exoPlaybackException, int variant) {
        this.variant = variant;
        this.error = exoPlaybackException;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                obj.getClass();
                return;
            default:
                ((SessionState2) obj).playbackError = this.error;
                return;
        }
    }
}
