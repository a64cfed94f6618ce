package concurrency

import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import logging.AudienceType
import logging.LogLevel2
import logging.LoggerProvider

/**
 * Hands the task to the executor; an executor that refuses it (shut down or full) is logged as an
 * error instead of throwing.
 */
fun Executor.executeSafe(operationName: String, internalLogger: LoggerProvider, runnable: Runnable) {
    try {
        execute(runnable)
    } catch (e: RejectedExecutionException) {
        internalLogger.log(
            LogLevel2.ERROR,
            listOf(AudienceType.USER, AudienceType.MAINTAINER),
            { "Unable to schedule $operationName task on the executor" },
            e
        )
    }
}
