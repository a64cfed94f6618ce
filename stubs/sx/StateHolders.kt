// Stand-in for a renamed kotlinx-coroutines helper (StateFlowKt.MutableStateFlow, shrunk into
// `sx.StateHolders`): hands on to the real MutableStateFlow.
package sx

import kotlinx.coroutines.flow.MutableStateFlow

object StateHolders {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
