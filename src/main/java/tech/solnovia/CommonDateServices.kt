/*
 * Implements DateServices with kotlinx-datetime and java.time. It compares ISO dates and formats
 * the current date, date-time and UTC offset in the system default time zone.
 */
package tech.solnovia

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.char
import kotlinx.datetime.offsetAt
import kotlinx.datetime.toLocalDateTime

class CommonDateServices : DateServices {
    /**
     * Returns true only when date is strictly later than greaterThan; if either string fails to
     * parse, it returns false rather than throwing.
     */
    override fun compare(date: String, greaterThan: String): Boolean {
        return try {
            return LocalDate.parse(date ?: "") > LocalDate.parse(greaterThan ?: "")
        } catch (e: java.lang.Exception) {
            false
        }
    }

    override val currentDate: String get() {
        return Clock.System.now()
            .toLocalDateTime(TimeZone.currentSystemDefault()).date.toString()
    }

    override val currentDateTime: String get() {
        val now = Clock.System.now()
        // Passing the system zone's offset at this instant makes the fields print as local time.
        return now.format(DateTimeComponents.Format {
            // The output shape is an ISO date, a space, hours:minutes:seconds, three fraction
            // digits, a space, then a four-digit offset such as +0100.
            date(LocalDate.Formats.ISO); char(' '); hour(); char(':'); minute(); char(':'); second()
            char('.'); secondFraction(3); char(' '); offset(UtcOffset.Formats.FOUR_DIGITS)
        }, TimeZone.currentSystemDefault().offsetAt(now))
    }

    override val currentTimezone: String get() {
        // The pattern "xx" prints the offset without a colon, for example +0530, or +0000 for UTC.
        return java.time.ZonedDateTime.now()
            .format(java.time.format.DateTimeFormatter.ofPattern("xx"))
    }
}
