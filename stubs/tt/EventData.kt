// Stand-in for the crash reporter's event class (Sentry's SentryEvent under an R8 name); holds its tags and fields, nothing is sent.
package tt

class EventData {
    private val tags = LinkedHashMap<String, String?>()

    var environment: String? = null
    var release: String? = null
    var transaction: String? = null

    fun put(key: String, value: String?) {
        tags[key] = value
    }
}
