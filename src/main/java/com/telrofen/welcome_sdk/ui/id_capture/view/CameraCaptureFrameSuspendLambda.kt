/*
 * Returns a suspend block that, once launched in a coroutine, springs progress toward the frame
 * height; nothing animates until it runs.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.CoroutineScope

/** Анимирует [progress] до высоты [frameSize], передавая текущее значение в [progressState]. */
internal fun CameraCaptureFrameEffect(
    progress: Animatable<Float, AnimationVector1D>,
    frameSize: Size,
    animationSpec: SpringSpec<Float>,
    progressState: MutableState<Float>,
): suspend CoroutineScope.() -> Unit = {
    progress.animateTo(
        targetValue = frameSize.height,
        animationSpec = animationSpec,
    ) {
        // Runs on every animation frame, so progressState follows the moving value rather than
        // only the final height.
        progressState.value = value
    }
}
