// Stand-in for Jetpack Compose UI's alpha modifier under R8's shrunk name (androidx.compose.ui.draw.a_2, not served
// on Maven Central): a = Modifier.alpha; the modifier keeps the alpha, nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.BlockModifier
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.then(BlockModifier(alpha))
}
