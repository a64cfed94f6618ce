package com.cylanix.android.awgeolocation.velvetec

/**
 * How many failed geolocations in a row are retried before the failure is reported.
 */
interface IGeolocationThresholdPolicy {
    val maxRetryCount: Int

    fun attempts(): Int

    /** True once the retries are used up; otherwise counts one more retry. */
    fun hasReachedThreshold(): Boolean

    fun reset()
}
