package com.telrofen.welcome_sdk.ui.composables

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable

/** The module screens' change of step: the new step slides in from the end while the old one slides out. */
fun slideInSlideOut(): ContentTransform =
    slideInHorizontally { fullWidth -> fullWidth } togetherWith slideOutHorizontally { fullWidth -> -fullWidth }

/**
 * Shows [content] for [targetState]; a change of state runs [transition] between the two contents. (The
 * Compose stand-ins do not animate, so the content for the current state is shown as it is.)
 */
@Composable
fun <S> AnimateContent(targetState: S, transition: ContentTransform, content: @Composable (S) -> Unit) {
    content(targetState)
}
