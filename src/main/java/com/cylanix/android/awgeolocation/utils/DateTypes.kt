/*
 * Parses a timestamp string by trying each DateFormat pattern in declaration order and returning
 * the first successful parse.
 */
package com.cylanix.android.awgeolocation.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal fun parseDate(dateString: String): Date {
    for (format in DateFormat.values()) {
        try {
            val dateFormat = SimpleDateFormat(format.pattern, Locale.getDefault()).apply {
                // UTC applies to the literal 'Z' patterns, which carry no offset; XXX patterns
                // take the offset from the text.
                timeZone = TimeZone.getTimeZone("UTC")
            }
            // A mismatch throws ParseException, which moves the loop to the next pattern.
            return dateFormat.parse(dateString)
        } catch (e: ParseException) {
            // try the next format
        }
    }
    // Reached only after every pattern has failed.
    throw ParseException("Invalid date format: $dateString", 0)
}
