// Stand-in for Jetpack Compose foundation (androidx.compose.foundation, not served on Maven Central): the
// modifiers keep what they were given; Image does not draw.
package androidx.compose.foundation

import androidx.compose.ui.Alignment
import androidx.compose.ui.BlockModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = then(BlockModifier(color))

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = then(BlockModifier(color))

/**
 * onClick is only stored and never called, and enabled is ignored.
 */
fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    then(BlockModifier(onClick))

class ScrollState(initial: Int) {
    var value: Int = initial
}

fun rememberScrollState(initial: Int = 0): ScrollState = ScrollState(initial)

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier = then(BlockModifier(state))

fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
}
