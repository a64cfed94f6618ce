/*
 * Runs each launched session in a loop on one dedicated background thread: it executes the
 * session's due actions at the current time, then waits until the next one is due, for at most the
 * work period or five seconds. The loop ends when the session stops being active. A supervisor job
 * keeps one session's failure from cancelling the others.
 */
package tech.solnovia.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import app.logging2.LoggingBase
import tech.solnovia.currentTimestamp
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Action executor which runs [Session] actions in own coroutine scope.
 */
class ActionExecutorImpl(
    private val currentTimeMillis: () -> Long
) : ActionExecutor {
  companion object : LoggingBase() {
    /** Brief maximal period of waiting, enough to revise wait-condition. */
    private val MAX_DELAY_MILLIS = 5.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
  }

  private val backgroundSupervisorJob = SupervisorJob()
  private val backgroundScope =  CoroutineScope(
    newSingleThreadContext("XpointActions") + backgroundSupervisorJob
  )

  /**
   * Launches session within action executor.
   */
  override fun launch(session: Session) {
    logger.d { "Started job for session #${session.id}" }
    backgroundScope.launch {
      try {
        while (session.isActive()) {
          logger.d { "Running actions of session #${session.id}" }

          val waitMillis = session.actions.execute(currentTimeMillis())

          // Caps the pause. For example, null (no pending action) with a 10 s work period gives
          // min(Long.MAX_VALUE, min(10000, 5000)) = 5000 ms, so activity is re-checked at least
          // every five seconds.
          val adjustedByMaxPeriodWaitMillis =
            minOf(waitMillis ?: Long.MAX_VALUE, minOf(session.workPeriod().inWholeMilliseconds, MAX_DELAY_MILLIS))

          if (session.isActive() && adjustedByMaxPeriodWaitMillis > 0L) {

            val time =currentTimestamp
            val isTimeIncreasing = ObservedTime.isTimeIncreasing(time)
            // If the time check fails, the session is flagged and the loop repeats without
            // waiting.
            if (!isTimeIncreasing){

              session.denyByTimeDecreaseReasons(true)
            } else {
              logger.d {
                "Waiting in job #${session.id}" +
                  " for ${adjustedByMaxPeriodWaitMillis / 1000} secs"
              }
              delay(adjustedByMaxPeriodWaitMillis)
            }
          }

        }
      } catch (t: Throwable) {
        logger.d { "Runner failed for session #${session.id}" }
      }
      logger.d { "Finished job for session #${session.id}" }
    }
  }
}
