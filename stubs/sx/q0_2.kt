// Stand-in for kotlinx.coroutines' StateFlowKt under the shrunk name sx.q0_2: b(value) is
// MutableStateFlow(value), as the shrunk c1_2.
package sx

import kotlinx.coroutines.flow.MutableStateFlow

object q0_2 {

    @JvmStatic
    fun <T> b(value: T): MutableStateFlow<T> = c1_2(MutableStateFlow(value))
}
