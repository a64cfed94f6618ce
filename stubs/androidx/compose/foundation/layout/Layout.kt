// Stand-in for Jetpack Compose foundation layout (androidx.compose.foundation.layout, not served on Maven
// Central): containers run their content once; sizing modifiers keep their values; nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.BlockModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

interface Arrangement {
    interface Horizontal : Arrangement {
        /** Places the children one after another from the start edge (the right one in RTL). */
        fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
            var position = 0
            for (index in sizes.indices) {
                outPositions[index] =
                    if (layoutDirection == LayoutDirection.Rtl) totalSize - position - sizes[index] else position
                position += sizes[index]
            }
        }
    }

    interface Vertical : Arrangement {
        /** Places the children one below another from the top. */
        fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
            var position = 0
            for (index in sizes.indices) {
                outPositions[index] = position
                position += sizes[index]
            }
        }
    }
    interface HorizontalOrVertical : Horizontal, Vertical

    companion object {
        val Start: Horizontal = object : Horizontal {}
        val End: Horizontal = object : Horizontal {}
        val Top: Vertical = object : Vertical {}
        val Bottom: Vertical = object : Vertical {}
        val Center: HorizontalOrVertical = object : HorizontalOrVertical {}
        val SpaceBetween: HorizontalOrVertical = object : HorizontalOrVertical {}
        val SpaceAround: HorizontalOrVertical = object : HorizontalOrVertical {}
        val SpaceEvenly: HorizontalOrVertical = object : HorizontalOrVertical {}
        /**
         * The space argument is ignored.
         */
        fun spacedBy(space: Dp): HorizontalOrVertical = object : HorizontalOrVertical {}
    }
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(BlockModifier(weight))
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = then(BlockModifier(alignment))
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(BlockModifier(weight))
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = then(BlockModifier(alignment))
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = then(BlockModifier(alignment))
}

private object ColumnScopeInstance : ColumnScope
private object RowScopeInstance : RowScope
private object BoxScopeInstance : BoxScope

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) {
    ColumnScopeInstance.content()
}

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) {
    RowScopeInstance.content()
}

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit = {},
) {
    BoxScopeInstance.content()
}

fun Spacer(modifier: Modifier) {
}

class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) {
    constructor(all: Dp) : this(all, all, all, all)
}

fun Modifier.padding(all: Dp): Modifier = then(BlockModifier(PaddingValues(all)))

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    then(BlockModifier(PaddingValues(horizontal, vertical, horizontal, vertical)))

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    then(BlockModifier(PaddingValues(start, top, end, bottom)))

fun Modifier.padding(paddingValues: PaddingValues): Modifier = then(BlockModifier(paddingValues))

fun Modifier.height(height: Dp): Modifier = then(BlockModifier(height))
fun Modifier.width(width: Dp): Modifier = then(BlockModifier(width))
fun Modifier.size(size: Dp): Modifier = then(BlockModifier(size))
/**
 * Only the width is kept, and offset below keeps only x.
 */
fun Modifier.size(width: Dp, height: Dp): Modifier = then(BlockModifier(width))
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = then(BlockModifier(x))
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(BlockModifier(fraction))
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = then(BlockModifier(fraction))
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(BlockModifier(fraction))
fun Modifier.wrapContentSize(): Modifier = this
fun Modifier.wrapContentHeight(): Modifier = this
/**
 * These two return the modifier unchanged, so no inset padding is recorded.
 */
fun Modifier.systemBarsPadding(): Modifier = this
fun Modifier.imePadding(): Modifier = this

enum class IntrinsicSize { Min, Max }

fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = then(BlockModifier(intrinsicSize))
fun Modifier.width(intrinsicSize: IntrinsicSize): Modifier = then(BlockModifier(intrinsicSize))
