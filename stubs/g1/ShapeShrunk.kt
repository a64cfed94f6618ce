// Stand-in for Jetpack Compose UI's Shape and RectangleShape under R8's shrunk names (g1.i0_2, g1.j0_2.a; not served
// on Maven Central): the served-nowhere graphics stand-ins' Shape.
package g1

typealias i0_2 = androidx.compose.ui.graphics.Shape

object j0_2 {
    @JvmField
    val a: i0_2 = androidx.compose.ui.graphics.RectangleShape
}
