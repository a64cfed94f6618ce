package device

/**
 * What the SDK core knows when an event is written: where it comes from, the app's version, each
 * feature's context by feature name, and the device.
 */
class DatadogEvent(
    val source: String,
    val version: String,
    val featuresContext: Map<String, Map<String, Any?>> = emptyMap(),
    val deviceInfo: DeviceInfo = DeviceInfo()
) {

    /** The device: brand, model, architecture and operating system. */
    class DeviceInfo(
        val brand: String? = null,
        val model: String? = null,
        val architecture: String? = null,
        val osName: String? = null,
        val osVersion: String? = null,
        val osMajorVersion: String? = null
    )
}
