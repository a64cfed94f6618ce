/*
 * Reports each trailer player error to the logger under one fixed message; playback is not retried
 * here.
 */
package app.lobby.ui

import androidx.media3.exoplayer.ExoPlaybackException
import lobby.mapper.LobbyItemMapper as ErrorLogger
import app.player.PlayerErrorCallback

class PlayerErrorListener : PlayerErrorCallback {
    override fun onPlayerError(error: ExoPlaybackException) {
        ErrorLogger.logError("Animated Trailer Error - Player Error", error)
    }
}
