/*
 * Limits concurrent decodes: fetch waits for a semaphore permit, then runs a CallbackTask built
 * from this fetcher through CoroutineLauncher and casts the outcome to a nullable DecodedDrawable.
 */
package app.media.decode

import app.coroutines.CoroutineLauncher
import app.jobs.InterruptibleBlock
import app.request.Options
import app.tasks.CallbackTask
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.sync.Semaphore

/** Decodes [source] while holding a permit of [mutex]; the permit is released on every path. */
class LockedFetcher @JvmOverloads constructor(
    @JvmField val source: ImageSource,
    @JvmField val request: Options,
    mutex: Semaphore,
    @JvmField val listener: FetchListener,
) : Decoder {
    @JvmField val mutex: Semaphore = mutex

    override suspend fun fetch(): DecodedDrawable? {
        val gate = mutex
        // Suspends until a permit is free, so no more fetches decode at once than the semaphore
        // has permits.
        gate.acquire()
        try {
            return CoroutineLauncher.runWithContext(
                EmptyCoroutineContext,
                InterruptibleBlock(CallbackTask(this, 7), null),
            ) as DecodedDrawable?
        } finally {
            // Runs even when the task throws, so a failed decode never keeps its permit.
            gate.release()
        }
    }
}
