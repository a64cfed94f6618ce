// Stand-in for Compose foundation's no-op scroll scope (AndroidX Compose, not served on Maven Central) under
// its shrunk name app.lobby.ui2.o1_2: b is the scope a scrollable state holds until a scroll runs; it
// reports every pixel as consumed.
package app.lobby.ui2

object o1_2 {
    @JvmField
    val b: f1_2 = object : f1_2 {
        override fun a(pixels: Float): Float = pixels
    }
}
