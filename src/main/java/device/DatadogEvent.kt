package device

/**
 * What the SDK core knows when an event is written: where it comes from and the app's version.
 */
class DatadogEvent(
    val source: String,
    val version: String
)
