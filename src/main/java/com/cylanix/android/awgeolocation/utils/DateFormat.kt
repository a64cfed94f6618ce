/*
 * Lists the date patterns parseDate tries, in declaration order: literal-Z UTC forms first, then
 * forms with XXX offsets.
 */
package com.cylanix.android.awgeolocation.utils

internal enum class DateFormat(val pattern: String) {
    ISO_DATE_TIME("yyyy-MM-dd'T'HH:mm:ss'Z'"),
    ISO_DATE_TIME_MILLIS("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
    ISO_DATE_TIME_WITH_ZONE("yyyy-MM-dd'T'HH:mm:ssXXX"),
    ISO_DATE_TIME_MILLIS_WITH_ZONE("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
}
