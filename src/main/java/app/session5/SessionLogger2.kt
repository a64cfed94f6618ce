/*
 * Builds a log entry with timestamp, level and message, nests it under "log" in JSON and publishes
 * it as an `Event2` through the `LogEventSink` resolved from `CoreIoC`. If no sink resolves,
 * nothing is published.
 */
package app.session5

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import events.Event2
import events.LogEventSink
import di.CoreIoC

class SessionLogger2(
    private val coreIoC: CoreIoC
) {
    fun log(level: String, message: String) = invoke(level, message)

    operator fun invoke(level: String, message: String) {
        val time =
            SimpleDateFormat("MM-dd HH:mm:ss:SSS", Locale.ROOT).format(Date())
        val map =
            mapOf("timestamp" to time, "level" to level, "message" to message)
        Event2(
            "AccountSessionLibrary",
            JSONObject(mapOf("log" to map)).toString(),
            "UMLogs",
        ).run {
            coreIoC.resolve(LogEventSink::class.java)
                ?.publish(this)
        }
    }

}
