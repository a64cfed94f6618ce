// Stand-in for Compose foundation's pager under R8's shrunk names (c0, not served on Maven Central): i0_2 = PagerState
// (the current page of pageCount), n_2 = the pager's semantics paging actions (kinds 0 and 2 page back, 1 and 3
// page forward): each starts the scroll in the scope and tells whether there was a page to go to.
package c0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class i0_2(@JvmField val pageCount: Int, initialPage: Int = 0) {
    var currentPage: Int = initialPage
        private set

    val canScrollBackward: Boolean
        get() = currentPage > 0

    val canScrollForward: Boolean
        get() = currentPage < pageCount - 1

    open suspend fun scrollToPage(page: Int) {
        currentPage = page.coerceIn(0, maxOf(pageCount - 1, 0))
    }
}

class n_2(private val state: i0_2, private val scope: CoroutineScope, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        val forward = kind == 1 || kind == 3
        val canScroll = if (forward) state.canScrollForward else state.canScrollBackward
        if (!canScroll) return false
        scope.launch { state.scrollToPage(state.currentPage + if (forward) 1 else -1) }
        return true
    }
}
