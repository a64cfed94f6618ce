// Stand-in for Jetpack Compose's Density under R8's shrunk name (app.density.b_2, not served on Maven Central):
// h = the display's density (pixels per dp).
package app.density

class b_2(private val density: Float) {
    fun h(): Float = density
}
