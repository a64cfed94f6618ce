/*
 * Interface GeoUtilsDateHelper implements for the milliseconds remaining until a date.
 */
package com.cylanix.android.awgeolocation.utils

import java.util.Date

interface IGeoUtilsDateHelper {
    fun timeFromNow(date: Date): Long
}
