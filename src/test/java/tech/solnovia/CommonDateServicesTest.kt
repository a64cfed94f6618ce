package tech.solnovia

import org.junit.Assert.assertTrue
import org.junit.Test

class CommonDateServicesTest {

    // The date-time reads "YYYY-MM-DD hh:mm:ss.sss +HHMM", its offset the device's.
    @Test
    fun currentDateTimeCarriesTheOffset() {
        val services = CommonDateServices()
        val dateTime = services.currentDateTime
        assertTrue(dateTime, dateTime.matches(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\\.\\d{3} [+-]\\d{4}")))
        assertTrue(dateTime, dateTime.endsWith(" " + services.currentTimezone))
    }
}
