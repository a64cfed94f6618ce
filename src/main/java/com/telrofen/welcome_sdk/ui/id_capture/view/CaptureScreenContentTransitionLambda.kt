package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.IntOffset

// Переход между этапами съёмки (хедер + камера)
internal val CaptureScreenContentTransitionLambda: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
    slideInVertically(
        animationSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold),
        initialOffsetY = CaptureScreenContentOffsetLambda
    ) + fadeIn() togetherWith
            slideOutVertically(
                animationSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold),
                targetOffsetY = CaptureScreenContentExitOffsetLambda
            ) + fadeOut()
}
