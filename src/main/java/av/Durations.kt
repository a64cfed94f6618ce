package av

import kotlin.math.roundToLong

/**
 * Renamed Kotlin standard-library math helpers; each hands on to the stdlib.
 */
object Durations {
    /** `Double.roundToLong()`. */
    @JvmStatic
    fun toLongValue(value: Double): Long = value.roundToLong()
}
