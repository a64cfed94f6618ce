// Stand-in for AndroidX Media3's PlaybackInfo (not served on Maven Central) under the renamed name
// app.adapter.Record: the player's state snapshot that its listener notifications (PropertyApplier,
// ActionConsumer) read.
package app.adapter;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

public class Record {
    public media.Frame frame;
    /** The playback state (Player.STATE_*). */
    public int state = Player.STATE_IDLE;
    /** Play when ready. */
    public boolean enabled;
    /** The playback suppression reason; 0 = none. */
    public int status;
    public PlaybackException error;
    public boolean loading;
    /** The playback parameters. */
    public Object settings;
    public media.Selection selection;

    /** Playing: ready, play when ready, and not suppressed. */
    public boolean isRunning() {
        return state == Player.STATE_READY && enabled && status == 0;
    }
}
