// Stand-in for Compose's selection magnifier center lambda under R8's renamed name (kind 8; Compose is not served):
// where the magnifier shows, the current drag position while a handle is dragged, else the unspecified offset.
package support

import magnifier.MagnifierDefaults
import magnifier.SelectionManager
import runtime.MutableState

class MagnifierCenterFn(val kind: Int, val manager: SelectionManager, val sizeState: MutableState) : () -> Any? {
    override fun invoke(): Any? {
        if (manager.draggingHandle.value == null) return MagnifierDefaults.UNSPECIFIED_OFFSET
        return manager.currentDragPosition.value ?: MagnifierDefaults.UNSPECIFIED_OFFSET
    }
}
