/*
 * Exposes the audio permission state as a flow, plus a way to request the permission.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ui.id_capture.event.AudioPermissionState

import kotlinx.coroutines.flow.StateFlow

interface AudioPermissionHandler {
    val state: StateFlow<AudioPermissionState>
    fun requestPermission()
    /**
     * Checks only the flow's current value, so this is false until the state reaches GRANTED.
     */
    fun isGranted(): Boolean {
        return state.value == AudioPermissionState.GRANTED
    }
}
