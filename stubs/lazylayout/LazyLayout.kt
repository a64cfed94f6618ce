// Stand-in for Jetpack Compose lazy-layout internals (item provider, key-index map, semantic state, scroll
// position) under shrunk names; Compose is not served.
package lazylayout

import runtime.ObservableState

interface LayoutItemProvider {
    val itemCount: Int
}

interface LayoutSemanticState {
    fun canScrollForward(): Boolean

    fun currentPosition(): Float
}

/** The item range around the first visible item, held as a state that yields an IntRange. */
class ScrollPosition(val nearestRangeState: ObservableState)

/** Item keys to indexes for the items of [range] in [content]. */
class KeyIndexMap(val range: IntRange, val content: Any)
