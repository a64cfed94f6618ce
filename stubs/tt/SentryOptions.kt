// Stand-in for the crash reporter's options (Sentry's SentryOptions under an R8 name): the settings the SDK sets, kept as values.
package tt

class SentryOptions(val empty: Boolean) {
    var isEnabled: Boolean = true
    var dsn: String? = null
    var sampleRate: Double? = null
    var isDebug: Boolean = false
    var isEnableTracing: Boolean = false
    val integrations: MutableList<Any> = ArrayList()
    var tags: String? = null
    var transport: Any? = null
}
