// Stand-in for Amplitude's Configuration base under a renamed name (Amplitude is not served): where
// events are sent.
package tracking

import analytics.ServerZone

open class TrackingConfiguration(
    @JvmField var serverUrl: String? = null,
    @JvmField var serverZone: ServerZone = ServerZone.US,
    @JvmField var useBatch: Boolean = false
)
