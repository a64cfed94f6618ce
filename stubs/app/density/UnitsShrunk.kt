// Stand-in for Jetpack Compose UI units under R8's shrunk names (not served on Maven Central): i_2 =
// IntOffset (c = Zero's packed value), k_2 = IntSize, both over their packed Long a; l_2 = LayoutDirection.
package app.density

class i_2(@JvmField val a: Long) {
    companion object {
        @JvmField
        val c: Long = 0L
    }
}

class k_2(@JvmField val a: Long)

typealias l_2 = androidx.compose.ui.unit.LayoutDirection
