/*
 * Placement step of a flow-style layout: for each row it pads element widths by the spacing, has
 * the start arrangement fill in x offsets within totalSize, and places each element at that x,
 * with y taken from weights at the row index.
 */
package compose

import collections.CollectionUtils
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import layouts.Arrangements
import measure.MeasureScope
import measure.Placeable
import measure.PlacementScope
import java.util.ArrayList

class FlowLayoutLambda(val rows: ArrayList<List<*>>, val slot: MeasureScope, val spacing: Float, val totalSize: Int, val weights: ArrayList<*>) :
	Lambda<Unit>(1), Function1<PlacementScope, Unit> {
	override fun invoke(layout: PlacementScope) {
		var y = 0
		rows.forEach { row ->
			val j = y + 1
			if (y < 0) CollectionUtils.throwIndexOverflow()
			@Suppress("UNCHECKED_CAST")
			val rowPlaces = row as List<Placeable>
			// All but the last element add the spacing, so widths 10, 10, 10 with 4px spacing give
			// 14, 14, 10.
			val sizes = IntArray(rowPlaces.size) {
				rowPlaces[it].width + if (it < rowPlaces.lastIndex) slot.roundToPx(spacing) else 0
			}
			val rowPos = IntArray(sizes.size)
			Arrangements.start.arrange(totalSize, slot, slot.getLayoutDirection(), sizes, rowPos)
			var x = 0
			rowPlaces.forEach { element ->
				val k = x + 1
				if (x < 0) CollectionUtils.throwIndexOverflow()
				PlacementScope.place(layout, element, rowPos[x], (weights[y] as Number).toInt())
				x = k
			}
			y = j
		}
	}
}
