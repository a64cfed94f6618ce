/*
 * Date helpers built on Joda-Time that compare ISO calendar dates and format the current date,
 * timestamp and offset in the JVM's default zone.
 */
package tech.solnovia

import org.joda.time.DateTimeZone as Zone
import org.joda.time.LocalDate as CalendarDate
import org.joda.time.chrono.ISOChronology as ZoneChronology
import org.joda.time.format.ISODateTimeFormat

class AndroidDateServices : DateServices {
    override fun compare(date: String, greaterThan: String): Boolean {
        // True only when date is strictly later than greaterThan. Equal dates give false, and any
        // parse failure also gives false instead of throwing.
        return try {
            CalendarDate.parse(date ?: "").compareTo(CalendarDate.parse(greaterThan ?: "")) > 0
        } catch (exception: Exception) {
            false
        }
    }

    override val currentDate: String get() {
        val zone = Zone.getDefault() ?: throw NullPointerException("Zone must not be null")
        return ISODateTimeFormat.date().print(CalendarDate(System.currentTimeMillis(), ZoneChronology.getInstance(zone)))
    }

    override val currentDateTime: String get() {
        val zone = Zone.getDefault() ?: throw NullPointerException("Zone must not be null")
        // Gives the local time with a numeric offset such as +0200 appended.
        return org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.SSS Z").withZone(zone)
            .print(System.currentTimeMillis())
    }

    override val currentTimezone: String get() {
        return org.joda.time.format.DateTimeFormat.forPattern("Z").withZone(Zone.getDefault())
            .print(System.currentTimeMillis())
    }
}
