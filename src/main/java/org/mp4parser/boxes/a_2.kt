package org.mp4parser.boxes

/**
 * Static helpers that the shrinker merged into one host (the members the callers use).
 */
object a_2 {

    /** One step of a generated hashCode: (hash + value's hash) * multiplier. */
    @JvmStatic
    fun c(value: Long, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** The two texts one after the other. */
    @JvmStatic
    fun i(prefix: String, value: String): String = prefix + value

    /** A builder holding the five texts one after the other. */
    @JvmStatic
    fun p(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

    /** The tail of a generated toString: [value], then [end], after what [builder] holds. */
    @JvmStatic
    fun n(builder: StringBuilder, value: Boolean, end: Char): String = builder.append(value).append(end).toString()

    /** [prefix], the number, then [suffix]. */
    @JvmStatic
    fun g(prefix: String, value: Int, suffix: String): String = prefix + value + suffix
}
