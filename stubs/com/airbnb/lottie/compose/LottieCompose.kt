// Stand-in for Lottie's Compose API (com.airbnb.android:lottie-compose, an AAR that Maven does not put on the class
// path): the composition spec, the remembered composition, its animated progress and the LottieAnimation composable.
// Plain: nothing is parsed or drawn here, so a composition stays unloaded (null) and the progress stays at 0.
package com.airbnb.lottie.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** A parsed animation. */
class LottieComposition

/** Where a composition comes from. */
sealed interface LottieCompositionSpec {
    /** A raw resource holding the animation's JSON. */
    data class RawRes(val resId: Int) : LottieCompositionSpec
}

object LottieConstants {
    const val IterateForever: Int = Int.MAX_VALUE
}

/** The result of loading a composition: its value is the composition once loaded. */
class LottieCompositionResult(val spec: LottieCompositionSpec) : State<LottieComposition?> {
    override val value: LottieComposition? = null
}

/** An animation's progress (0 to 1). */
class LottieAnimationState(val iterations: Int, val isPlaying: Boolean) : State<Float> {
    override val value: Float = 0f
}

@Composable
fun rememberLottieComposition(spec: LottieCompositionSpec): LottieCompositionResult = LottieCompositionResult(spec)

@Composable
fun animateLottieCompositionAsState(
    composition: LottieComposition?,
    isPlaying: Boolean = true,
    iterations: Int = 1,
): LottieAnimationState = LottieAnimationState(iterations, isPlaying)

@Composable
fun LottieAnimation(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
}
