/*
 * Mutable retry count: canRetry(3) is true while the count is 0, 1 or 2, and reset sets it back to
 * zero.
 */
package com.cylanix.android.awgeolocation.utils

data class GeoUtilsRetryCounter(private var retryCount: Int = 0) {
    fun attempt(): Int = retryCount

    fun canRetry(maxAttempts: Int): Boolean = retryCount < maxAttempts

    fun inc() {
        retryCount++
    }

    fun reset() {
        retryCount = 0
    }
}
