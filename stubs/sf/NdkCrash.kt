// Stand-in for the monitoring SDK's NDK crash handler under R8's shrunk names (the NDK part is a native
// library, not served), plain: e_2 = ReportTarget, c_2 = its log messages, d_2 = DatadogNdkCrashHandler's
// state (e = internal logger, h = source type, j = last RUM view event, k = user info, l = network info,
// m = the crash log read at start, n/o = logs/RUM served), NdkCrashLog (b = timestamp, c = time since app
// start, d = signal name, f = stack trace).
package sf

import com.google.gson.JsonObject
import logging.LoggerProvider

enum class e_2 { RUM, LOGS }

object c_2 {
    @JvmField
    val h: () -> String = { "Error while trying to deserialize the last RUM view event" }

    @JvmField
    val j: () -> String = { "Logs feature is not registered, won't report NDK crash info as log." }

    @JvmField
    val k: () -> String = { "RUM feature is not registered, won't report NDK crash info as RUM error." }
}

class NdkCrashLog(
    @JvmField val b: Long,
    @JvmField val c: Long?,
    @JvmField val d: String,
    @JvmField val f: String,
)

class d_2(@JvmField val e: LoggerProvider, @JvmField val h: String) {
    @JvmField var j: JsonObject? = null
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null
    @JvmField var m: NdkCrashLog? = null
    @JvmField var n: Boolean = false
    @JvmField var o: Boolean = false
}
