package device

/**
 * The device's network: connectivity, carrier, bandwidth, signal strength and cellular technology.
 */
data class SdkSettings(
    val connectivity: Connectivity = Connectivity.NETWORK_NOT_CONNECTED,
    val carrierName: String? = null,
    val carrierId: Long? = null,
    val upKbps: Long? = null,
    val downKbps: Long? = null,
    val signalStrength: Long? = null,
    val cellularTechnology: String? = null
)
