// Stand-in for Jetpack Compose foundation layout under R8's shrunk names (not served on Maven Central): d_2 = the
// size modifiers (a = defaultMinSize(width, height), m = size, f = heightIn(min), p = width, e = fillMaxWidth),
// a_2 = padding and Spacer (m = padding(horizontal, vertical) with its defaults mask, b = Spacer(modifier)).
// Plain: the modifiers record their values; nothing is laid out.
package androidx.compose.foundation.layout

import androidx.compose.ui.BlockModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object d_2 {
    @JvmStatic
    fun a(modifier: Modifier?, minWidth: Float, minHeight: Float): Modifier =
        (modifier ?: Modifier).then(BlockModifier(Dp(minWidth) to Dp(minHeight)))

    /** defaultMinSize(width, height) with its defaults mask: bit 0 leaves the width, bit 1 the height unspecified. */
    @JvmStatic
    fun b(modifier: Modifier?, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        a(modifier, if ((mask and 1) != 0) Float.NaN else minWidth, if ((mask and 2) != 0) Float.NaN else minHeight)

    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** size(width, height). */
    @JvmStatic
    fun n(modifier: Modifier, width: Float, height: Float): Modifier = modifier.then(BlockModifier(Dp(width) to Dp(height)))

    /** wrapContentSize(align, unbounded) with its defaults mask (3: centered, bounded). */
    @JvmStatic
    fun s(modifier: Modifier, align: Any?, mask: Int): Modifier =
        modifier.then(BlockModifier(if ((mask and 1) != 0) androidx.compose.ui.Alignment.Center else align))

    @JvmStatic
    fun f(modifier: Modifier, minHeight: Float): Modifier = modifier.then(BlockModifier(Dp(minHeight)))

    @JvmStatic
    fun p(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}

object a_2 {
    /** padding(horizontal, vertical); mask bit 0 = horizontal left at its default (0), bit 1 = vertical. */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = Dp(if ((mask and 1) != 0) 0f else horizontal),
            vertical = Dp(if ((mask and 2) != 0) 0f else vertical),
        )

    @JvmStatic
    fun b(modifier: Modifier, composer: Any?) {
        Spacer(modifier)
    }
}
