// Stand-in for Compose's animation vectors, TwoWayConverter, AnimationSpec and animateValue under renamed names
// (Compose is not served), plain: the converter holds its two functions; the vectors hold their components.
package core

class TwoWayConverter(val convertToVector: (Any?) -> Any?, val convertFromVector: (Any?) -> Any?)

object ConverterFactory {
    @JvmStatic
    fun create(convertToVector: (Any?) -> Any?, convertFromVector: (Any?) -> Any?): TwoWayConverter =
        TwoWayConverter(convertToVector, convertFromVector)
}

class Vector2(var v1: Float, var v2: Float)

class Vector4(var v1: Float, var v2: Float, var v3: Float, var v4: Float)

/** A transition's segment: the state it leaves and the state it goes to. */
interface Segment {
    val initialState: Any?
    val targetState: Any?
}

/** An animation spec (how a value moves to its target). */
interface AnimSpec

/**
 * animateValue and its kin. Nothing is composed or drawn here and there is no frame clock, so an animated
 * state stands at its target at once.
 */
object StateAnimations {
    @JvmStatic
    fun animateValue(
        targetValue: Any?,
        converter: TwoWayConverter,
        animationSpec: AnimSpec,
        visibilityThreshold: Any?,
        label: String,
        finishedListener: ((Any?) -> Unit)?,
        composer: runtime.Composer,
        changed: Int,
        defaults: Int
    ): runtime.State = androidx.compose.runtime.mutableStateOf(targetValue)
}
