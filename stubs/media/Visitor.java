// Stand-in for AndroidX Media3's Player.Listener (not served on Maven Central) under the renamed name
// media.Visitor: the player's notifications as the merged listener frames of app.adapter call them (the
// argument order is theirs). Every method does nothing unless a listener overrides it.
package media;

import androidx.media3.common.PlaybackException;

public interface Visitor {
    /** The timeline changed, for the reason given. */
    default void onFrameChanged(int reason) {
    }

    /** Play-when-ready changed, for the reason given. */
    default void onEnabledChanged(int reason, boolean playWhenReady) {
    }

    /** The playback suppression reason changed. */
    default void onStatusChanged(int suppressionReason) {
    }

    default void onRunningChanged(boolean isPlaying) {
    }

    /** The playback parameters changed. */
    default void onSettingsChanged(Object playbackParameters) {
    }

    /** The player's error changed (null when it was cleared). */
    default void onErrorChanged(PlaybackException error) {
    }

    /** The player failed with the error. */
    default void onError(PlaybackException error) {
    }

    /** The selected tracks changed. */
    default void onSelectionChanged(Object tracks) {
    }

    default void onLoadingChanged(boolean isLoading) {
    }

    /** Play-when-ready and the playback state, reported together. */
    default void onStateAndEnabledChanged(int playbackState, boolean playWhenReady) {
    }

    default void onStateChanged(int playbackState) {
    }

    /** The position jumped from oldPosition to newPosition, for the reason given. */
    default void onOptionsChanged(int reason, Options2 oldPosition, Options2 newPosition) {
    }
}
