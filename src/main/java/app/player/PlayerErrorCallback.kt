package app.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlaybackException

/** A player listener that only hears the player's own (ExoPlayer) errors. */
interface PlayerErrorCallback : Player.Listener {
    fun onPlayerError(error: ExoPlaybackException)

    override fun onPlayerError(error: PlaybackException) {
        if (error is ExoPlaybackException) onPlayerError(error)
    }
}
