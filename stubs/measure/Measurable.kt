// Stand-in for Compose's Measurable and MeasureResult under R8's renamed package measure (Compose is not served).
package measure

/** A child that can be measured under packed constraints (unit.Constraints). */
interface Measurable {
    fun measure(constraints: Long): Placeable
}

/** A layout's size and the block that places its children. */
class MeasureResult(val width: Int, val height: Int, private val placement: (PlacementScope) -> Unit) {
    fun placeChildren(scope: PlacementScope) {
        placement(scope)
    }
}
