// Stand-in for kotlinx.coroutines' runInterruptible block under a renamed name (app.jobs.InterruptibleBlock;
// app.media.decode.LockedFetcher): runs the blocking block so that cancelling the coroutine interrupts its thread.
// The second argument is the completion R8 left null.
package app.jobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runInterruptible

class InterruptibleBlock(private val block: () -> Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = runInterruptible { block() }
}
