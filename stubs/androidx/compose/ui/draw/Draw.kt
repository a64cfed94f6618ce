// Stand-in for Jetpack Compose UI draw modifiers (androidx.compose.ui.draw, not served on Maven Central):
// the modifiers keep their blocks; nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.BlockModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = then(BlockModifier(onDraw))

fun Modifier.shadow(
    elevation: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = false,
    ambientColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Black,
    spotColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Black,
): Modifier =
    then(BlockModifier(shape))

fun Modifier.clip(shape: Shape): Modifier = then(BlockModifier(shape))
