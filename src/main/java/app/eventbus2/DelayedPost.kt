/*
 * Holds a tag for a delayed post, printed by toString.
 */
package app.eventbus2

class DelayedPost {
    val tag: String = ""

    override fun toString() = "FuturePost{tag='$tag'}"
}
