/*
 * Records timings for one check flow from an injected clock and packs them into a MetricRequest.
 * Each start method stores a clock reading that the matching finish subtracts from the current
 * time, and calling a finish before its start throws from requireNotNull. Force-result durations
 * accumulate as attempts and are summarised only in build. State is plain mutable fields with no
 * synchronisation.
 */
package tech.solnovia.sdk

import tech.solnovia.dto.ClientInfo
import tech.solnovia.dto.MetricItem
import tech.solnovia.dto.MetricRequest
import tech.solnovia.dto.MetricType

internal class MetricBuilder(private val currentTimeMillis: () -> Long) {
    private var initForce: Long? = null
    private var forceResult: Long? = null
    private var start: Long? = null
    private val attempts = mutableListOf<Long>()
    private val items = mutableListOf<MetricItem>()

    fun initForceStart() {
        initForce = currentTimeMillis()
    }

    fun initForceFinish() {
        items += MetricItem(MetricType.INIT_REQUEST_RESPONSE_TIME, currentTimeMillis() - requireNotNull(initForce))
    }

    fun forceResultStart() {
        forceResult = currentTimeMillis()
    }

    fun forceResultFinish() {
        // Each call adds one attempt, measured from the last forceResultStart, so repeated
        // finishes without a new start all measure from the same moment.
        attempts += currentTimeMillis() - requireNotNull(forceResult)
    }

    fun start() {
        start = currentTimeMillis()
    }

    fun finish(sessionStartTimestamp: Long?) {
        items += MetricItem(MetricType.FULL_TIME, currentTimeMillis() - requireNotNull(start))
        if (sessionStartTimestamp != null) {
            // Reads the clock again, so this duration can end slightly later than FULL_TIME's.
            items += MetricItem(MetricType.TIME_TO_FIRST_CHECK, currentTimeMillis() - sessionStartTimestamp)
        }
    }

    fun build(
        checkRequestId: String,
        clientInfo: ClientInfo,
        metrics: List<MetricItem>,
    ): MetricRequest {
        // With no attempts, the passed metrics are left out as well. Attempts of 120 and 181 ms
        // give NUM_OF_ATTEMPTS 2 and an average of 150.5, truncated to 150. Items are appended on
        // every call, so building twice repeats them.
        if (attempts.size > 0) {
            items += MetricItem(MetricType.NUM_OF_ATTEMPTS, attempts.size.toLong())
            items += MetricItem(MetricType.AVERAGE_FORCE_RESULT_TIME, attempts.average().toLong())
            items += metrics
        }
        return MetricRequest(
            checkRequestId,
            clientInfo,
            items,
        )
    }
}
