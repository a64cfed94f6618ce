// Stand-in for Compose's scroll-by semantics action under a renamed name (app.functions.ScrollByAction; Compose is not
// served): scrolls by x and y pixels; whether it did.
package app.functions

fun interface ScrollByAction {
    fun scrollBy(x: Float, y: Float): Boolean
}
