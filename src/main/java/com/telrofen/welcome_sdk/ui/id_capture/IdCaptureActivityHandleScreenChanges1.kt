package com.telrofen.welcome_sdk.ui.id_capture

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class IdCaptureActivityHandleScreenChanges1(
    private val activity: IdCaptureActivity
) {
    // Runs the screen-state collector each time the activity's lifecycle reaches STARTED.
    suspend fun invokeSuspend() {
        activity.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {

            ScreenChangesHandler(activity).apply {
                invokeSuspend()
            }
        }
    }
}
