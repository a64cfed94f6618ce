// Stand-in for Compose's enter/exit transition functions and AnimatedContent scope under R8's package
// app.animation (Compose is not served), plain: the transitions are the androidx.compose.animation stand-ins,
// each holding the effects it combines (fade, scale) with their specs.
package app.animation

interface TransitionStateHolder

/** The scope a content transform is computed in. */
interface ContentScope

typealias EnterTransition = androidx.compose.animation.EnterTransition

typealias ExitTransition = androidx.compose.animation.ExitTransition

object Transitions {
    /** The spec a transition's segments animate with unless told otherwise: the default spring. */
    @JvmField
    val DEFAULT_SPEC: Any = androidx.compose.animation.core.spring<Any?>()

    /** mask bit 2: initialAlpha takes its default 0. */
    @JvmStatic
    fun fadeIn(spec: Any?, initialAlpha: Float, mask: Int): EnterTransition =
        EnterTransition(listOf("fade" to Pair(spec, if (mask and 2 != 0) 0f else initialAlpha)))

    @JvmStatic
    fun scaleIn(spec: Any?): EnterTransition = EnterTransition(listOf("scale" to spec))

    /** mask bit 2: targetAlpha takes its default 0. */
    @JvmStatic
    fun fadeOut(spec: Any?, mask: Int): ExitTransition = ExitTransition(listOf("fade" to Pair(spec, 0f)))
}
