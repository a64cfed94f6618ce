package tech.solnovia.sdk

import app.logging2.LoggingBase
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.DurationUnit
import kotlin.time.measureTimedValue
import tech.solnovia.AtomicReference
import tech.solnovia.dto.DeviceInfo

abstract class Environment(
    val appName: String,
    val platform: String,
    val idType: String,
    val currentTimeMillis: () -> Long
) {
    abstract val adId: String?
    abstract val deviceInfo: DeviceInfo
    val collectedData: CollectedData = CollectedData(currentTimeMillis)
    abstract fun init()
    open fun checkIfInitiated() {
    }

    abstract fun serialNumber(): String
    abstract fun osVersion(): String
    abstract fun setNetworkAvailabilityCallback(networkAvailabilityChanged: (networkAvailable: Boolean) -> Unit): Result<() -> Unit>
    /**
     * Starts one hour in the past, so the first device update runs at once whenever workPeriod is
     * under an hour.
     */
    private val deviceUpdatedAt = AtomicReference(currentTimeMillis() - 1.hours.inWholeMilliseconds)

    open suspend fun actualizeGps(
        workPeriod: Duration,
        metricCollector: MetricCollector,
        timeout: Duration
    ) {
        updateCoordinateInfo(workPeriod, metricCollector, timeout)
    }

    suspend fun updateCoordinateInfoIfNeeded(
        updateAnyway: Boolean,
        workPeriod: Duration,
        metricCollector: MetricCollector,
        timeout: Duration
    ) {
        // Skips only when the update is not forced and data was already collected within
        // workPeriod.
        if (!(updateAnyway || !collectedData.isCollectedDuring(workPeriod))) {
            logger.debug { "Updating coordinate info ignored" }
            return
        }

        logger.debug { "Updating coordinate info" }
        measureTimedValue {
            updateCoordinateInfo(workPeriod, metricCollector, timeout)
        }.let {
            // Truncates to whole seconds, so a 1.9 s update logs as 1.
            val seconds = it.duration.toLong(DurationUnit.SECONDS)
            logger.debug { "Updating coordinate info finished in $seconds seconds" }
        }
    }

    abstract suspend fun updateCoordinateInfo(
        workPeriod: Duration,
        metricCollector: MetricCollector,
        timeout: Duration
    )

    suspend fun updateDeviceInfoIfNeeded(
        workPeriod: Duration,
        updateAnyway: Boolean,
        appScanNeeded: Boolean,
        metricCollector: MetricCollector
    ) {
        val now = currentTimeMillis()
        // Strictly greater, so exactly one workPeriod since the last update is not yet enough.
        if (now - deviceUpdatedAt.value > workPeriod.inWholeMilliseconds || updateAnyway) {
            updateDeviceInfo(appScanNeeded, metricCollector)
            // Set only after the update returns, so a throwing update is retried on the next call.
            // It uses `now` from before the update, so the update's own duration counts toward the
            // next period.
            deviceUpdatedAt.value = now
        }
    }

    abstract suspend fun updateDeviceInfo(
        appScanNeeded: Boolean,
        metricCollector: MetricCollector
    )

    open fun doOnNoActiveSessions() {}

    val scheduleSendCallbackRef = AtomicReference<(() -> Unit)?>(null)
    fun setScheduleSendCallback(scheduleSend: () -> Unit) {
        // The first registered callback wins and later ones are ignored.
        if (scheduleSendCallbackRef.value == null) {
            scheduleSendCallbackRef.value = scheduleSend
        }
    }

    companion object : LoggingBase()
}
