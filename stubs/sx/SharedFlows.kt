// Stand-in for a renamed kotlinx-coroutines helper (SharedFlowKt.MutableSharedFlow with its defaulted
// arguments, shrunk into `sx.SharedFlows`): hands on to the real MutableSharedFlow. Bits 1, 2, 4 of mask take
// the default replay, extra buffer capacity and overflow policy.
package sx

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object SharedFlows {
    @JvmStatic
    fun create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow
        )
}
