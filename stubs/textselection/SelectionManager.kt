// Stand-in for Jetpack Compose's TextFieldSelectionManager and OffsetMapping under shrunk names; Compose is not
// served.
package textselection

import dispatch2.FieldValue
import runtime.MutableValueState
import textfield.TextFieldState

interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int

    companion object {
        val Identity = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = offset
        }
    }
}

class SelectionManager(var value: FieldValue, var offsetMapping: OffsetMapping = OffsetMapping.Identity) {
    var state: TextFieldState? = null

    /** The handle being dragged (a Handle), or null. */
    val draggingHandle = MutableValueState(null)

    /** Where the drag is now (a boxed Point), or null. */
    val currentDragPosition = MutableValueState(null)

    fun fieldValue(): FieldValue = value
}
