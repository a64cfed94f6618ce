package com.ixsafen.android.sdk.capture.ui.camera

/**
 * Whether the camera's torch is lit while it captures.
 */
enum class TorchMode {
    ON,
    OFF,
}
