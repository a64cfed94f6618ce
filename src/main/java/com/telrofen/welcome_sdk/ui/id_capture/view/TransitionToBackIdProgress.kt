/*
 * Returns the held state's transitionProgress as a Float, read again on every call.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import app.fonts.m_2
import kotlin.jvm.internal.Lambda

internal class TransitionToBackIdProgress(
    private val progressState: m_2
) : Lambda<Float>(0), () -> Float {
    override fun invoke(): Float {
        return progressState.transitionProgress()
    }
}
