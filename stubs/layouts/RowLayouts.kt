// Stand-in for Compose's row and box measure policies under R8's renamed package layouts (Compose is not served):
// the policy records how its children are arranged and aligned; nothing is laid out.
package layouts

import androidx.compose.ui.Alignment

class RowPolicy(val arrangement: Arrangement, val verticalAlignment: Alignment.Vertical)

class BoxPolicy(val contentAlignment: Alignment, val propagateMinConstraints: Boolean)

object RowLayouts {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement, verticalAlignment: Alignment.Vertical, composer: Any?): RowPolicy =
        RowPolicy(arrangement, verticalAlignment)
}

object BoxLayouts {
    /** rememberBoxMeasurePolicy(contentAlignment, propagateMinConstraints). */
    @JvmStatic
    fun boxPolicy(contentAlignment: Alignment, propagateMinConstraints: Boolean, composer: Any?): BoxPolicy =
        BoxPolicy(contentAlignment, propagateMinConstraints)
}
