package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.modules.ScreenRecordModule

/**
 * A change of a module's screen recording, reported to VideoRecordingStatus.
 */
sealed class VideoRecordingEvent(val module: ScreenRecordModule) {
    class VideoRecordingStarted(module: ScreenRecordModule) : VideoRecordingEvent(module)

    class VideoRecordingFinished(module: ScreenRecordModule) : VideoRecordingEvent(module)
}
