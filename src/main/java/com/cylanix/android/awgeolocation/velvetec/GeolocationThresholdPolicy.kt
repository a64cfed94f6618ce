/*
 * Retry policy over a GeoUtilsRetryCounter with a default limit of 3. hasReachedThreshold counts
 * an attempt each time it returns false, so every check also uses up one retry.
 */
package com.cylanix.android.awgeolocation.velvetec

import com.cylanix.android.awgeolocation.utils.GeoUtilsRetryCounter

data class GeolocationThresholdPolicy(
    override val maxRetryCount: Int = 3,
    val counter: GeoUtilsRetryCounter,
) : IGeolocationThresholdPolicy {
    override fun attempts(): Int = counter.attempt()

    override fun hasReachedThreshold(): Boolean {
        return if (counter.canRetry(maxRetryCount)) {
            counter.inc()
            false
        } else {
            true
        }
    }

    override fun reset() = counter.reset()
}
