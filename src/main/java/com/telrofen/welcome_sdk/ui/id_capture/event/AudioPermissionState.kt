package com.telrofen.welcome_sdk.ui.id_capture.event

/**
 * Where the microphone permission request stands.
 */
enum class AudioPermissionState {
    Requesting,
    GRANTED,
    Denied
}
