package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository

/**
 * The modules whose screens are recorded: the recording of each has to finish uploading before
 * the module's result is processed.
 */
enum class ScreenRecordModule {
    ID_FRONT,
    ID_BACK,
    FACE_MATCH;

    /** The name the module's recording is saved under (the recorder adds the extension). */
    val recordingFileName: String
        get() = "screen_recording_" + name.lowercase()

    companion object {
        /** The event the SDK reports when a module's recording starts. */
        @JvmStatic
        fun getRecordingEvent(module: ScreenRecordModule): Event = Event.VIDEO_RECORDING_STARTED

        /** Where recordings are written: the SDK's images directory. */
        @JvmStatic
        fun getOutputDirectory(repository: IncodeWelcomeRepository): String = repository.imagesDirectory.absolutePath
    }
}
