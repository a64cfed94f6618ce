package androidx.core.app

import app.experiment2.BackoffConfig
import app.experiment2.RetryRunnable
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * The experiment client's retry scheduler: a(attempt, delay, function) runs the next attempt of
 * function after delay ms on its own thread, under the backoff c; b stops further attempts.
 */
open class l2_2 internal constructor(
    @JvmField internal val c: BackoffConfig
) {

    @Volatile
    @JvmField
    var b = false

    private val executor: ScheduledExecutorService by lazy {
        Executors.newSingleThreadScheduledExecutor { runnable -> Thread(runnable, "experiment-retry").apply { isDaemon = true } }
    }

    open fun a(attempt: Int, delayMs: Long, function: () -> Unit) {
        executor.schedule(RetryRunnable(this, function, attempt, delayMs), delayMs, TimeUnit.MILLISECONDS)
    }
}
