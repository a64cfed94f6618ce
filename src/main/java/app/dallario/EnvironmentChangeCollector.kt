/*
 * Turns each emitted pair of AppDomain2 and Environment2 into an attempt to start the controller's
 * basePx, reporting each stage through the controller's event logger. emit casts the value and
 * calls invoke, which takes a deferred from resolvePx(true) and launches a retry loop in the
 * controller's scope. The loop completes that deferred with basePx on success or with noOpPx once
 * the tries run out. invoke returns without waiting for the loop, so consumers wait on the
 * deferred.
 */
package app.dallario

import app.event.Event2
import domain.AppDomain2
import domain.Environment2
import domain.toLogString
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects environment changes and (re)initialises EvreRen for each one.
 */
internal class EnvironmentChangeCollector(
    private val cache: EvreRenController
) : FlowCollector<Any?> {
    suspend operator fun invoke(env: Pair<AppDomain2, Environment2>) {
        val appDomain = env.first
        val environment = env.second
        cache.eventLogger.emitEvent(
            Event2(
                "init-detailed", mapOf(
                    "msg" to "New environment received from observable",
                    "environment" to environment.toLogString()
                )
            )
        )

            // Taken before the launch so that both branches below complete this same deferred.
            val deferred2 = cache.resolvePx(true)

        cache.scope.launch {
            // Decremented before each attempt, so there are at most two: the first logs one try
            // remaining and waits one second on failure, and the second logs zero and stops
            // without a further delay.
            var triesRemaining = 2
            var isInitialised = false
            while (true) {
                triesRemaining--
                cache.eventLogger.emitEvent(
                    Event2(
                        "init-detailed", mapOf(
                            "msg" to "Trying to initialise Px native library (tries remaining: $triesRemaining)",
                            "environment" to environment.toLogString()
                        )
                    )
                )
                // The flag passed on is true only when cachedEnabled is exactly true; null counts
                // as false.
                val started = cache.basePx.process(appDomain, environment, cache.cachedEnabled == true)
                if (started as Boolean) {
                    isInitialised = true
                    break
                } else {
                    if (triesRemaining > 0) {
                        delay(1000L)
                    }
                    if (triesRemaining <= 0) {
                        break
                    }
                }
            }

            if (isInitialised) {
                cache.eventLogger.emitEvent(
                    Event2(
                        "init-detailed", mapOf(
                            "msg" to "Init successful",
                            "environment" to environment.toLogString()
                        )
                    )
                )
                deferred2.complete(cache.basePx)
            } else {
                cache.eventLogger.emitEvent(
                    Event2(
                        "init-detailed", mapOf(
                            "msg" to "Failed to init Px, using no-op Px",
                            "environment" to environment.toLogString()
                        )
                    )
                )
                cache.eventLogger.emitEvent(
                    Event2(
                        "failed-to-initialise",
                        mapOf("environment" to environment.toLogString())
                    )
                )
                // Failure still completes the deferred, so code waiting on it gets the no-op
                // instance instead of suspending forever.
                deferred2.complete(cache.noOpPx)
            }

        }
    }

    override suspend fun emit(value: Any?) {
        invoke(value as Pair<AppDomain2, Environment2>)
    }
}
