/*
 * Computes the milliseconds remaining until a date, never negative.
 */
package com.cylanix.android.awgeolocation.utils

import java.util.Date

internal class GeoUtilsDateHelper : IGeoUtilsDateHelper {
    override fun timeFromNow(date: Date): Long {
        // A date 5000 ms in the past yields 0, not -5000.
        return maxOf(0, date.time - System.currentTimeMillis())
    }
}
