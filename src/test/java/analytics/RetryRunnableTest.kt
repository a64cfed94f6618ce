/*
 * Drives RetryRunnable through a subclass of l2_2 whose scheduling hook runs each retry at once
 * and records its delay. A fetch that always throws is started at attempt 0 with 500 ms, and the
 * test checks the number of tries and the sequence of delays.
 */
package analytics

import androidx.core.app.l2_2
import app.experiment2.BackoffConfig
import app.experiment2.RetryRunnable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RetryRunnableTest {

    /** Runs each retry at once and keeps the delay it was given. */
    private class ImmediateRetries : l2_2(BackoffConfig()) {
        val delays = mutableListOf<Long>()
        /**
         * Instead of waiting delayMs, runs a new RetryRunnable synchronously, so the whole chain
         * of retries finishes inside the first run call.
         */
        override fun a(attempt: Int, delayMs: Long, function: () -> Unit) {
            delays.add(delayMs)
            RetryRunnable(this, function, attempt, delayMs).run()
        }
    }

    @Test
    fun failingFetchIsTriedEightTimesWithGrowingDelays() {
        val retries = ImmediateRetries()
        var tries = 0

        RetryRunnable(retries, { tries++; throw IllegalStateException("fetch failed") }, 0, 500L).run()

        assertEquals(8, tries)
        // Seven delays for eight tries, each 1.5 times the one before, rounded down: 500 gives
        // 750, 1125, 1687 (from 1687.5), 2530, 3795, 5692 and 8538.
        assertEquals(listOf(750L, 1125L, 1687L, 2530L, 3795L, 5692L, 8538L), retries.delays)
    }
}
