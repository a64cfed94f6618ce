// Stand-in for Compose's enter/exit transitions and AnimatedContent scope under R8's package app.animation
// (Compose is not served), plain: a transition is the list of effects it combines (fade, scale) with their specs.
package app.animation

interface TransitionStateHolder

/** The scope a content transform is computed in. */
interface ContentScope

class EnterTransition(val effects: List<Pair<String, Any?>>) {
    operator fun plus(other: EnterTransition): EnterTransition = EnterTransition(effects + other.effects)
}

class ExitTransition(val effects: List<Pair<String, Any?>>) {
    operator fun plus(other: ExitTransition): ExitTransition = ExitTransition(effects + other.effects)
}

object Transitions {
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
