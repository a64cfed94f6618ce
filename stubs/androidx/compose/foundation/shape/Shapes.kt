// Stand-in for Jetpack Compose foundation shapes (androidx.compose.foundation.shape, not served on Maven
// Central): shapes keep their corner sizes or outline builder.
package androidx.compose.foundation.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class RoundedCornerShape(
    val topStart: Dp = Dp(0f),
    val topEnd: Dp = Dp(0f),
    val bottomEnd: Dp = Dp(0f),
    val bottomStart: Dp = Dp(0f),
) : Shape

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size, size, size, size)

fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(Dp(percent.toFloat()))

val CircleShape: Shape = object : Shape {}

class GenericShape(val builder: Path.(size: Size, layoutDirection: LayoutDirection) -> Unit) : Shape
