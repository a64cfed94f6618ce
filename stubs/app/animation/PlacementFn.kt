// Stand-in for a Compose placement block under R8's renamed names in app.animation (kind 1; Compose is not served):
// places the measured child at the layout's origin; the layout source it carries is the child's layer block, which
// the plain placement does not apply.
package app.animation

import measure.Placeable
import measure.PlacementScope

/** What a placed child is drawn from (its layer block). */
interface LayoutSource

class PlacementFn(val kind: Int, val placeable: Placeable, val source: LayoutSource) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {
        PlacementScope.place(scope, placeable, 0, 0)
    }
}
