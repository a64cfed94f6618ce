package tech.solnovia

import chronology.ZoneChronology
import datetime.CalendarDate
import datetime.CalendarDateTime
import datetime.Zone
import org.joda.time.format.v_2

class AndroidDateServices : DateServices {
    /**
     * Null inputs are parsed as empty strings. Any exception while parsing or comparing yields
     * false rather than propagating.
     */
    override fun compare(date: String?, greaterThan: String?): Boolean {
        return try {
            // True only when date is strictly later than greaterThan, so equal dates give false.
            CalendarDate.parse(date ?: "").compareTo(CalendarDate.parse(greaterThan ?: "")) > 0
        } catch (exception: Exception) {
            false
        }
    }

    override fun getCurrentDate(): String {
        val zone = Zone.getDefault() ?: throw NullPointerException("Zone must not be null")
        return v_2.o.b(CalendarDate(System.currentTimeMillis(), ZoneChronology.forZone(zone)))
    }

    override fun getCurrentDateTime(): String {
        val zone = Zone.getDefault() ?: throw NullPointerException("Zone must not be null")
        return v_2.E.b(CalendarDateTime(System.currentTimeMillis(), ZoneChronology.forZone(zone)))
    }

    override fun getCurrentTimezone(): String {
        return Zone.getDefault().id
    }
}
