// Stand-in for Compose's layout measure and placement types under R8's renamed package (Compose is not served):
// a measure scope knows its density and layout direction; a placeable has a measured size and the position it
// was placed at; a placement scope places placeables.
package measure

import androidx.compose.ui.unit.LayoutDirection

interface MeasureScope {
    val density: Float

    fun getLayoutDirection(): LayoutDirection

    /** A dp value in whole pixels, rounded. */
    fun roundToPx(dp: Float): Int = Math.round(dp * density)

    companion object {
        /** Compose's MeasureScope.layout(width, height) { placement }: the measured size and its placement block. */
        @JvmStatic
        fun layoutResult(scope: MeasureScope, width: Int, height: Int, placement: (PlacementScope) -> Unit): MeasureResult =
            MeasureResult(width, height, placement)
    }
}

open class Placeable(val width: Int, val height: Int) {
    var x = 0
        private set
    var y = 0
        private set

    fun placeAt(x: Int, y: Int) {
        this.x = x
        this.y = y
    }
}

open class PlacementScope {
    companion object {
        @JvmStatic
        fun place(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) {
            placeable.placeAt(x, y)
        }
    }
}

/** A child whose intrinsic sizes can be asked for. */
interface IntrinsicMeasurable {
    fun minIntrinsicWidth(height: Int): Int
    fun maxIntrinsicWidth(height: Int): Int
    fun minIntrinsicHeight(width: Int): Int
    fun maxIntrinsicHeight(width: Int): Int
}

/** The scope intrinsic measurements run in. */
interface IntrinsicScope

/** A modifier that changes how its content is measured, including the intrinsic sizes it reports. */
interface LayoutModifier {
    fun IntrinsicScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int
    fun IntrinsicScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int
    fun IntrinsicScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int
    fun IntrinsicScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int
}
