package lobby.footer

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.FlowCollector as CoroutinesFlowCollector

/**
 * Hands each value of a lobby flow on to a live data scope, as [observeTimer] does for the
 * category screen. [kind] is the collecting site's index (3: the lobby's timer).
 */
class FlowCollector(
    private val scope: LiveDataScope<*>,
    private val kind: Int
) : CoroutinesFlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (scope as LiveDataScope<Any?>).emit(value)
    }
}
