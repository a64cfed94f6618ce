// Stand-in for Compose's scroll-to-index semantics action under a renamed name (scroll.ScrollToIndexAction; Compose is
// not served): scrolls a lazy list to an item index; whether it did.
package scroll

fun interface ScrollToIndexAction {
    fun scrollToIndex(index: Int): Boolean
}
