package com.telrofen.welcome_sdk.ui.id_capture.view

import o0.e1_2

internal class FillTheFrameHintLambda1(
    private val frameHint: e1_2,
) : (Float, Float) -> Unit {
    // Only the first value is applied; the second is ignored.
    override fun invoke(
        p1: Float,
        p2: Float,
    ) {
        applyFrameHintScale(
            frameHint = frameHint,
            currentScale = p1,
        )
    }
}
