package com.ixsafen.android.sdk.capture.ui.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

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

    companion object {
        /** The progress consumer (CallbackAdapter kind 12): moves the position to the tick's value. */
        @JvmStatic
        fun d(view: PlaybackControlsVideoPlayerView, position: Long) {
            view.playbackPosition = position
        }
    }
}
