// Stand-in for Compose's text magnifier parts under R8's renamed package magnifier (Compose is not served):
// the unspecified offset, the platform magnifier modifier (plain: no magnifier is shown, the element keeps the
// center source) and the text field selection manager.
package magnifier

import androidx.compose.ui.BlockModifier
import androidx.compose.ui.Modifier
import app.density.Density
import runtime.MutableState

typealias SelectionManager = textselection.SelectionManager

object MagnifierDefaults {
    /** Offset.Unspecified packed (both coordinates NaN). */
    const val UNSPECIFIED_OFFSET: Long = 0x7fc000007fc00000L
}

/** The platform magnifier for a center source (kind 1); density and the size state are the magnifier's. */
class MagnifierSizeFn(val density: Density, val sizeState: MutableState, val kind: Int) : (Any?) -> Modifier {
    override fun invoke(center: Any?): Modifier = Modifier.then(BlockModifier(center))
}
