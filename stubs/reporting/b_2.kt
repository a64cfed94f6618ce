// Stand-in for kotlinx-coroutines' ProduceKt under R8's shrunk name reporting.b_2 (U = awaitClose), for
// hand-written state machines that pass their own continuation: hands on to ProducerScope.awaitClose.
package reporting

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

object b_2 {
    /** R8 merged the cached Icons.Filled.Clear vector (built on first use) into this class. */
    @JvmField
    var a: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic
    fun U(scope: ProducerScope<*>, block: () -> Unit, continuation: Continuation<*>): Any? {
        val wait: suspend () -> Unit = { scope.awaitClose(block) }
        @Suppress("UNCHECKED_CAST")
        return wait.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
