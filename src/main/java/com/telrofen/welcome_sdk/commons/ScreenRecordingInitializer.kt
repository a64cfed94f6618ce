package com.telrofen.welcome_sdk.commons

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Starts the module's screen recording when the flow asks for it. Recording needs the user's consent
 * to capture the screen, which the hosting screen asks for ([onPermissionResult]); until the answer
 * comes the state is [ScreenRecordingInitState.Initializing].
 */
class ScreenRecordingInitializer(private val recordingEnabled: Boolean = false) {

    enum class ScreenRecordingInitState {
        Initializing,
        Started,
        Disabled,
        PermissionDenied
    }

    /** What the recorder reports while it runs. */
    enum class ScreenRecordingEvent {
        Started,
        Stopped,
        Failed
    }

    /** Handed to the screen, which reports the recorder's events through it. */
    class Listener(val onRecordingEvent: (ScreenRecordingEvent) -> Unit)

    private val state = MutableStateFlow(ScreenRecordingInitState.Initializing)

    var isAudioEnabled: Boolean = false
        private set

    fun isEnabled(): Boolean = recordingEnabled

    /** Starts the recording (with or without audio) and gives its state. */
    fun initRecording(audioEnabled: Boolean): Flow<ScreenRecordingInitState> {
        isAudioEnabled = audioEnabled
        if (!recordingEnabled) {
            state.value = ScreenRecordingInitState.Disabled
        }
        return state
    }

    /** The user's answer to the screen-capture consent. */
    fun onPermissionResult(granted: Boolean) {
        state.value = if (granted) ScreenRecordingInitState.Started else ScreenRecordingInitState.PermissionDenied
    }
}
