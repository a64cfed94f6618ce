// Stand-in for Compose's Arrangement under R8's renamed name (Compose is not served): Arrangements.start packs
// the children at the start of the line (left to right, or from the right edge for right-to-left).
package layouts

import androidx.compose.ui.unit.LayoutDirection
import measure.MeasureScope

interface Arrangement {
    fun arrange(totalSize: Int, scope: MeasureScope, layoutDirection: LayoutDirection, sizes: IntArray, outPositions: IntArray)
}

object Arrangements {
    /** Arrangement.SpaceEvenly: equal space before, between and after the children (mirrored right to left). */
    @JvmField
    val spaceEvenly: Arrangement = object : Arrangement {
        override fun arrange(
            totalSize: Int,
            scope: MeasureScope,
            layoutDirection: LayoutDirection,
            sizes: IntArray,
            outPositions: IntArray
        ) {
            val gap = (totalSize - sizes.sum()).toFloat() / (sizes.size + 1)
            var current = gap
            val order = if (layoutDirection == LayoutDirection.Ltr) sizes.indices else sizes.indices.reversed()
            for (index in order) {
                outPositions[index] = Math.round(current)
                current += sizes[index] + gap
            }
        }
    }

    @JvmField
    val start: Arrangement = object : Arrangement {
        override fun arrange(
            totalSize: Int,
            scope: MeasureScope,
            layoutDirection: LayoutDirection,
            sizes: IntArray,
            outPositions: IntArray
        ) {
            if (layoutDirection == LayoutDirection.Ltr) {
                var current = 0
                for (index in sizes.indices) {
                    outPositions[index] = current
                    current += sizes[index]
                }
            } else {
                var current = totalSize - sizes.sum()
                for (index in sizes.indices.reversed()) {
                    outPositions[index] = current
                    current += sizes[index]
                }
            }
        }
    }
}
