package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

/**
 * Event representing that a new Geopacket has been secured in `Geolocation`
 * and is now ready for use as needed.
 *
 * @property velvetecPayload The actual Geopacket data, as provided by VelveTec.
 *
 * @property flowIdentifier The [FlowIdentifier] by which the new [velvetecPayload] is associated
 * with
 *
 * @constructor Primary constructor representing the immutable data of the generated Geopacket.
 */
data class GeopacketAvailable(val velvetecPayload: String,
                              override val flowIdentifier: FlowIdentifier) : IFlowAwareEvent
