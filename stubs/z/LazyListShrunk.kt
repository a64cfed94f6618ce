// Stand-in for Jetpack Compose foundation's lazy list DSL under R8's shrunk names (package z, not served on Maven
// Central): w_2 = LazyListScope, h_2 = LazyListScopeImpl (g = its interval list, a(size, interval) = addInterval),
// g_2 = LazyListInterval (key, contentType, item content). Plain: the intervals are kept; nothing is laid out.
package z

interface w_2

open class h_2 : w_2 {
    @JvmField
    val g: IntervalList = IntervalList()
}

/** The list's intervals: each a count of items and the interval that makes them. */
class IntervalList {
    val intervals: MutableList<Pair<Int, g_2>> = ArrayList()

    /** The number of items in every interval. */
    val size: Int get() = intervals.sumOf { it.first }

    fun a(size: Int, interval: g_2) {
        require(size >= 0) { "size should be >=0, but was $size" }
        if (size > 0) intervals.add(size to interval)
    }
}

class g_2(val key: Function1<Int, Any>?, val type: Function1<Int, Any?>, val item: Any)
