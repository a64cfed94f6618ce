// Stand-in for Jetpack Compose foundation's RoundedCornerShape factory under R8's shrunk name (f0.g_2, not served on
// Maven Central): a(size) = RoundedCornerShape(size) with every corner alike.
package f0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object g_2 {
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    @JvmStatic
    fun a(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
}
