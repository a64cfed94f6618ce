// Stand-in for Jetpack Compose UI geometry under R8's shrunk names (app.geometry): Rect is the geometry
// stand-in's Rect; Sizes reads the width out of a packed Size (the high 32 bits hold its float bits).
package app.geometry

typealias Rect = androidx.compose.ui.geometry.Rect

object Sizes {
    fun width(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    fun height(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
