package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer.ScreenRecordingInitState

/**
 * Tells whether the screen recording init state has moved past [ScreenRecordingInitState.Initializing].
 */
internal class RecordingInitStateCollector {

    suspend fun isRecordingReady(state: ScreenRecordingInitState): Boolean {
        return state != ScreenRecordingInitState.Initializing
    }
}
