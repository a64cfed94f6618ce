package app.lobby3

import kotlinx.coroutines.delay

// Waits for the given delay, then passes the value to the block.
class DelayedInvoke(
    private val delayMillis: Long,
    private val block: (value: Any?) -> Unit,
    private val value: Any?
) {
    /**
     * If the coroutine is cancelled during the delay, block never runs.
     */
    suspend fun start() {
        delay(delayMillis)
        block(value)
    }
}
