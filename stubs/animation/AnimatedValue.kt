// Stand-in for Compose's Animatable, TweenSpec and easings under R8's renamed package (Compose is not served),
// plain: an animated value moves to its target at once (no frames are run) and remembers the spec it was given.
package animation

/** Maps a fraction of the animation's time to a fraction of its progress. */
fun interface Easing {
    fun transform(fraction: Float): Float
}

/** A symmetric cubic ease: the curve's control points are (a, 0) and (1 - a, 1), solved for x by bisection. */
class CubicEasing(private val a: Float) : Easing {
    override fun transform(fraction: Float): Float {
        var low = 0f
        var high = 1f
        var t = fraction
        repeat(20) {
            t = (low + high) / 2
            val x = bezier(a, 1 - a, t)
            if (x < fraction) low = t else high = t
        }
        return bezier(0f, 1f, t)
    }

    private fun bezier(p1: Float, p2: Float, t: Float): Float {
        val u = 1 - t
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t
    }
}

object Easings {
    /** Compose's FastOutSlowInEasing: cubic bezier (0.4, 0, 0.2, 1). */
    @JvmField
    val standard: Easing = Easing { fraction ->
        var low = 0f
        var high = 1f
        var t = fraction
        repeat(20) {
            t = (low + high) / 2
            val u = 1 - t
            val x = 3 * u * u * t * 0.4f + 3 * u * t * t * 0.2f + t * t * t
            if (x < fraction) low = t else high = t
        }
        val u = 1 - t
        3 * u * t * t + t * t * t
    }
}

/** A tween of durationMillis after delayMillis with easing; mask is R8's default-argument mask. */
class TweenSpec @JvmOverloads constructor(val durationMillis: Int, val easing: Easing, mask: Int, val delayMillis: Int = 0) : core.FiniteSpec

class AnimatedValue(var value: Any?) {
    /** The spec of the last animateTo, or null after a snap. */
    var lastSpec: TweenSpec? = null
        private set

    suspend fun animateTo(target: Any?, spec: TweenSpec) {
        lastSpec = spec
        value = target
    }

    suspend fun snapTo(target: Any?) {
        lastSpec = null
        value = target
    }
}
