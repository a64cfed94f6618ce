/*
 * Runs a function once; if it throws, asks the scheduler to run another attempt after a longer
 * delay.
 */
package app.experiment2

import androidx.core.app.l2_2

internal class RetryRunnable(
  private val scheduler: l2_2,
  private val function: () -> Unit,
  private val attempt: Int,
  private val delayMs: Long
) : Runnable {
  override fun run() {
    if (scheduler.b) return

    try {
      return function()
    } catch (_: Exception) {
    }

    val curAttempt = attempt + 1
    if (curAttempt < scheduler.c.attempts) {
      // The delay grows by scalar and is capped at max: with 500 and 1.5 it goes 750, then 1125.
      val nextDelayMs = (delayMs * scheduler.c.scalar).coerceAtMost(scheduler.c.max.toFloat())
      scheduler.a(curAttempt, nextDelayMs.toLong(), function)
    }
  }
}
