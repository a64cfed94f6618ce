// Stand-in for Amplitude's Configuration and ServerZone under renamed names (Amplitude is not served).
package analytics

import tracking.TrackingConfiguration

/** Stand-in for Amplitude's Configuration: the API key and where events go. */
open class Configuration(
    @JvmField val apiKey: String,
    serverUrl: String? = null,
    serverZone: ServerZone = ServerZone.US,
    useBatch: Boolean = false
) : TrackingConfiguration(serverUrl, serverZone, useBatch)

/** Stand-in for Amplitude's ServerZone. */
enum class ServerZone { US, EU }
