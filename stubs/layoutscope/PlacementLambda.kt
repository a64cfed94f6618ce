// Stand-in for Compose's placement block under R8's renamed name (kind 6; Compose is not served): places the
// measured child at the layout's origin.
package layoutscope

import measure.Placeable
import measure.PlacementScope

class PlacementLambda(val placeable: Placeable, val kind: Int) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {
        PlacementScope.place(scope, placeable, 0, 0)
    }
}
