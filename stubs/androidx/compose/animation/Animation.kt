// Stand-in for Jetpack Compose animation (androidx.compose.animation, not served on Maven Central): transitions
// are plain values; AnimatedVisibility shows its content at once when visible.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

class EnterTransition(val parts: List<Any?> = emptyList()) {
    operator fun plus(enter: EnterTransition): EnterTransition = EnterTransition(parts + enter.parts)
}

class ExitTransition(val parts: List<Any?> = emptyList()) {
    operator fun plus(exit: ExitTransition): ExitTransition = ExitTransition(parts + exit.parts)
}

class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition)

infix fun EnterTransition.togetherWith(exit: ExitTransition): ContentTransform = ContentTransform(this, exit)

interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}

interface AnimatedVisibilityScope

/**
 * The animation spec is dropped, and only the alpha or offset lambda is kept in parts.
 */
fun fadeIn(animationSpec: FiniteAnimationSpec<Float>? = null, initialAlpha: Float = 0f): EnterTransition =
    EnterTransition(listOf(initialAlpha))

fun fadeOut(animationSpec: FiniteAnimationSpec<Float>? = null, targetAlpha: Float = 0f): ExitTransition =
    ExitTransition(listOf(targetAlpha))

fun slideInVertically(
    animationSpec: FiniteAnimationSpec<IntOffset>? = null,
    initialOffsetY: (fullHeight: Int) -> Int = { -it / 2 },
): EnterTransition = EnterTransition(listOf(initialOffsetY))

fun slideOutVertically(
    animationSpec: FiniteAnimationSpec<IntOffset>? = null,
    targetOffsetY: (fullHeight: Int) -> Int = { -it / 2 },
): ExitTransition = ExitTransition(listOf(targetOffsetY))

fun slideInHorizontally(
    animationSpec: FiniteAnimationSpec<IntOffset>? = null,
    initialOffsetX: (fullWidth: Int) -> Int = { -it / 2 },
): EnterTransition = EnterTransition(listOf(initialOffsetX))

fun slideOutHorizontally(
    animationSpec: FiniteAnimationSpec<IntOffset>? = null,
    targetOffsetX: (fullWidth: Int) -> Int = { -it / 2 },
): ExitTransition = ExitTransition(listOf(targetOffsetX))

private object VisibilityScope : AnimatedVisibilityScope, ColumnScope

/**
 * Content runs only while visible is true. The enter and exit transitions, modifier and label are
 * ignored, so exiting content vanishes at once rather than animating out.
 */
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: AnimatedVisibilityScope.() -> Unit,
) {
    if (visible) {
        VisibilityScope.content()
    }
}

fun ColumnScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: AnimatedVisibilityScope.() -> Unit,
) {
    if (visible) {
        VisibilityScope.content()
    }
}
