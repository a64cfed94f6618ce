package com.telrofen.welcome_sdk.ui.id_capture.view

import o0.e1_2

/** The "fill the frame" hint's scale animation: each animated value becomes the hint's current scale. */
internal fun applyFrameHintScale(frameHint: e1_2, currentScale: Float) {
    frameHint.value = currentScale
}

/** The capture frame's animation (CameraCaptureFrameEffect): each animated value goes into the frame's state. */
internal fun cameraCaptureFrameLambda50(state: e1_2, value: Float) {
    state.value = value
}

/** The capture frame's second animation: each animated value goes into its state, as CameraCaptureFrameEffect does. */
internal fun cameraCaptureFrameLambda47(state: e1_2, value: Float) {
    state.value = value
}
