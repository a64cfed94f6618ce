package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.ui.camera.CameraXVideoCapture
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Joins a capture screen to the module's OpenTok video stream: the session is opened once when
 * streaming is enabled, and the screen's camera frames are then published through [bindVideoCapture].
 * The video-call SDK is a device-side service; where it is not there the session stays unavailable.
 */
class OpenTokBinder(
    private val streamingEnabled: Boolean = false,
    private val sessionOpener: () -> Boolean = { false }
) {

    /** How opening the session ended. */
    enum class OpenTokSessionInitResult {
        Initialized,
        Failed,
        Unavailable
    }

    private val status = MutableStateFlow<OpenTokSessionInitResult?>(null)

    /** The capture whose frames the stream publishes, once bound. */
    var videoCapture: CameraXVideoCapture? = null
        private set

    var isAudioEnabled: Boolean = false
        private set

    fun isEnabled(): Boolean = streamingEnabled

    /** Opens the session (once); without streaming there is nothing to open. */
    fun initSession(): OpenTokSessionInitResult {
        status.value?.let { return it }
        val result = when {
            !streamingEnabled -> OpenTokSessionInitResult.Unavailable
            sessionOpener() -> OpenTokSessionInitResult.Initialized
            else -> OpenTokSessionInitResult.Failed
        }
        status.value = result
        return result
    }

    /** The session's status as soon as it is known. */
    fun statusFlow(): Flow<OpenTokSessionInitResult> = status.filterNotNull()

    fun bindVideoCapture(capture: CameraXVideoCapture, audioEnabled: Boolean) {
        videoCapture = capture
        isAudioEnabled = audioEnabled
    }
}
