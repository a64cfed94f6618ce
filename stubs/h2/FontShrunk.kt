// Stand-in for Jetpack Compose UI's font companions under R8's shrunk names (package h2, not served on Maven
// Central): d0_2 = FontWeight's named weights in ascending order (f = Normal 400, g = Medium 500, h = SemiBold 600,
// i = Bold 700), s_2 = FontFamily's generic families (c = the default family).
package h2

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object d0_2 {
    @JvmField
    val f: FontWeight = FontWeight.Normal

    @JvmField
    val g: FontWeight = FontWeight.Medium

    @JvmField
    val h: FontWeight = FontWeight.SemiBold

    @JvmField
    val i: FontWeight = FontWeight.Bold

    /** FontWeight(weight): the weight of the given value (1..1000). */
    operator fun invoke(weight: Int): FontWeight = FontWeight(weight)
}

object s_2 {
    @JvmField
    val c: FontFamily = FontFamily.Default
}

/** FontFamily under its class's shrunk name (h2.v_2). */
typealias v_2 = FontFamily
