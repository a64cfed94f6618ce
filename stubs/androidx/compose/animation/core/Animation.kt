// Stand-in for Jetpack Compose animation core (androidx.compose.animation.core, not served on Maven Central):
// animation specs are plain values; an Animatable jumps straight to its target.
package androidx.compose.animation.core

import androidx.compose.ui.unit.IntOffset

interface AnimationVector

class AnimationVector1D(var value: Float) : AnimationVector

interface TwoWayConverter<T, V : AnimationVector>

interface FiniteAnimationSpec<T>

class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null) :
    FiniteAnimationSpec<T>

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

val IntOffset.Companion.VisibilityThreshold: IntOffset
    get() = IntOffset(1, 1)

class Animatable<T, V : AnimationVector>(initialValue: T) {
    var value: T = initialValue
        private set
    var targetValue: T = initialValue
        private set

    suspend fun animateTo(
        targetValue: T,
        animationSpec: FiniteAnimationSpec<T>? = null,
        initialVelocity: T? = null,
        block: (Animatable<T, V>.() -> Unit)? = null,
    ) {
        this.targetValue = targetValue
        value = targetValue
        block?.invoke(this)
    }

    /** The value under its shrunk name (t.d_2.c, the compiled id capture frame callbacks). */
    fun c(): Any? = value

    /** animateTo(target, spec, block) under its shrunk name (t.d_2.b, the compiled id capture frame effect). */
    suspend fun b(targetValue: T, animationSpec: FiniteAnimationSpec<T>?, block: ((Animatable<T, V>) -> Unit)?) {
        animateTo(targetValue, animationSpec) { block?.invoke(this) }
    }

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        value = targetValue
    }
}

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)
