// Stand-in for Jetpack Compose Material's buttons and progress indicator under R8's shrunk names (package compose,
// not served on Maven Central): f_2 = ButtonColors, g_2 = ButtonDefaults (a = the defaults object, a(...) =
// buttonColors(container, content)), e4_2.a = CircularProgressIndicator. Plain: nothing is drawn.
package compose

import androidx.compose.ui.graphics.Color

/** The container and content colours of a button. */
class f_2(val containerColor: Color, val contentColor: Color)

object g_2 {
    @JvmField
    val a: app.bridge3.y0_2 = app.bridge3.y0_2()

    /** buttonColors(containerColor, contentColor packed): the button's colours. */
    @JvmStatic
    fun a(containerColor: Color, contentColor: Long, composer: Any?, changed: Int): f_2 =
        f_2(containerColor, Color(contentColor.toULong()))
}

object e4_2 {
    /** CircularProgressIndicator(strokeWidth, ..., color, trackColor, composer, modifier). */
    @JvmStatic
    fun a(
        strokeWidth: Float,
        strokeCap: Int,
        changed: Int,
        defaults: Int,
        color: Long,
        trackColor: Any?,
        composer: Any?,
        modifier: Any?,
    ) {
    }
}
