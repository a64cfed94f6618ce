package com.ixsafen.android.sdk.capture.ui.camera.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton

/**
 * Plays a recorded video with playback controls; [playbackPosition] is where the playback is, in
 * milliseconds.
 */
class PlaybackControlsVideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var playbackPosition: Long = 0L
        private set

    /** Whether the video plays (the play/pause button toggles it). */
    var isPlaying: Boolean = false
        private set

    companion object {
        /** The play/pause button's click (a_2 kind 17): toggles playing; the button shows the state. */
        @JvmStatic
        fun c(view: PlaybackControlsVideoPlayerView, button: ImageButton, clicked: View) {
            view.isPlaying = !view.isPlaying
            button.isSelected = view.isPlaying
        }

        /** The progress consumer (CallbackAdapter kind 12): moves the position to the tick's value. */
        @JvmStatic
        fun d(view: PlaybackControlsVideoPlayerView, position: Long) {
            view.playbackPosition = position
        }
    }
}
