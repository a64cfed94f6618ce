package com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges

/**
 * The head turn a liveness challenge asks for.
 */
enum class MovementType {
    TURN_LEFT,
    TURN_RIGHT,
}
