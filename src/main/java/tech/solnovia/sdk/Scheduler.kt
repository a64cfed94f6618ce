/*
 * Runs SDK coroutine work on one dedicated thread, in a scope backed by a supervisor job kept in a
 * swappable holder. Single launches, awaited calls and self-rescheduling periodic tasks all read
 * the current holder's scope when they start. Cancelling swaps in a new holder, so later calls use
 * a fresh scope while work in the old one is cancelled. Uncaught failures in launched work are
 * logged rather than passed on.
 */
package tech.solnovia.sdk

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import app.logging2.LoggingBase
import tech.solnovia.AtomicReference
import tech.solnovia.freeze

internal class Scheduler(name: String, val silent: Boolean = false) {
    /**
     * Every launch runs on this one thread, so operations started here never run in parallel with
     * each other.
     */
    private val coroutineContext = newSingleThreadContext("xpoint-$name-thread")

    private val defaultHandler = CoroutineExceptionHandler { _, th ->
        logger.error("Unhandled exception", th)
    }

    internal class Holder(val supervisorJob: CompletableJob, val coroutineScope: CoroutineScope)

    private val holderRef = AtomicReference(newSupervisor(coroutineContext))

    private val scope
        get() = holderRef.value.coroutineScope

    // Runs the operation once, waits for the period and then schedules the next run
    private suspend fun doPeriodicOperationAndReschedule(operationName: String, operation: suspend () -> Unit, periodInMillis: Long, scope: CoroutineScope) {
        try {
            operation()
        } catch (ex: Exception) {
            if (ex !is CancellationException && !silent) {
                logger.error("Periodic operation $operationName failed", ex)
            }
        }
        delay(periodInMillis)
        // Each run launches the next one in the captured scope instead of looping, so cancelling
        // that scope's supervisor ends the chain; after cancelAll the chain stays in the old,
        // cancelled scope.
        scope.launch(defaultHandler) { doPeriodicOperationAndReschedule(operationName, operation, periodInMillis, scope) }
    }

    fun cancelAll() {
        holderRef.value.supervisorJob.cancel()
        // A cancelled job cannot be reused, so a new supervisor and scope are installed for later
        // work.
        holderRef.value = newSupervisor(coroutineContext)
    }

    suspend fun <T> executeInScope(operation: suspend CoroutineScope.() -> T): T {
        val error = AtomicReference<Throwable?>(null)
        val result = AtomicReference<T?>(null)
        // A failure in the child is caught by this handler and rethrown after join, because the
        // supervisor keeps it from reaching the caller.
        scope.launch(CoroutineExceptionHandler { _, ex -> error.value = ex.freeze() }) {
            result.value = operation().freeze()
        }.join()
        error.value?.let { throw it }
        // An operation that returns null fails here with IllegalArgumentException.
        return requireNotNull(result.value)
    }

    fun launch(operation: suspend CoroutineScope.() -> Unit) {
        scope.launch(defaultHandler) { operation() }
    }

    fun startPeriodicOperation(operationName: String, periodInMillis: Long, operation: suspend () -> Unit) {
        val scope = this.scope
        scope.launch(defaultHandler) { doPeriodicOperationAndReschedule(operationName, operation, periodInMillis, scope) }
    }

    companion object: LoggingBase() {
        private fun newSupervisor(coroutineContext: CoroutineDispatcher): Holder {
            val supervisorJob = SupervisorJob()
            return Holder(supervisorJob, CoroutineScope(coroutineContext + supervisorJob)).freeze()
        }
    }
}
