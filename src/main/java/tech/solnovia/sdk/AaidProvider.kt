package tech.solnovia.sdk

import android.content.Context
import app.logging2.LoggingBase
import strings.DotVisibilityTask
import tech.solnovia.sdk.location.XpointLocationProvider
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Provides the advertising ID and the limit-ad-tracking flag, collected through [XpointLocationProvider].
 */
class AaidProvider(private val context: Context, private val locationProvider: XpointLocationProvider) {
    /**
     * With a 2000 ms timeout and 500 ms pauses, at most four pauses fit in one getAaid call.
     */
    private companion object : LoggingBase() {
        private const val AAID_PROVIDER_TIMEOUT = 2000L
        private const val DELAY_MS = 500L
    }

    /** Last observed AAID, to avoid triggering Ad ID collection next time. */
    private val lastAaid = AtomicReference<String?>(null)

    /** Whether limit ad tracking is enabled. */
    private val limitAdTracking = AtomicReference<Boolean>(true)

    /**
     * The timeout bounds the retry loop; if no ID arrives within 2000 ms this returns null, though
     * an ID stored later stays cached for the next call.
     */
    suspend fun getAaid(): String? = withTimeoutOrNull(AAID_PROVIDER_TIMEOUT) {
        // Check and prefetch missed info.
        prepareAdvertisingInfo()

        // Return cumulated value.
        lastAaid.get()
    }

    suspend fun isLimitAdTrackingEnabled(): Boolean {
        withTimeoutOrNull(AAID_PROVIDER_TIMEOUT) { prepareAdvertisingInfo() }
        return limitAdTracking.get()
    }

    /**
     * Repeats collection until an ID is known; a failed attempt, or one that gave no ID (an I/O
     * error), is followed by a short pause, where a timeout ends the loop.
     */
    private suspend fun prepareAdvertisingInfo() {
        // Once an ID is stored, later calls skip collection entirely, and limitAdTracking keeps
        // the value from that attempt.
        while (lastAaid.get() == null) {
            runCatching {
                locationProvider.getAdvertisingInfoTask(context, logger, ::logInfoId)
                    ?.let { (adInfoId, adLimitTracking) ->
                        lastAaid.set(adInfoId)
                        limitAdTracking.set(adLimitTracking)
                    }
            }
            if (lastAaid.get() == null) {
                delay(DELAY_MS)
            }
        }
    }

    private fun logInfoId(adInfoId: String?) {
        if (adInfoId == null) {
            // A null ID is rejected by throwing instead of being logged.
            throw  IOException()
        }

        val log = logger

        log.d {  "${DotVisibilityTask.a(-7437601306811L)}$adInfoId" }
    }
}
