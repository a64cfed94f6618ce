/*
 * Turns client geolocation callbacks into VelveTecResponse events on the bus, each wrapping a
 * GeopacketAvailable, a FailedToGenerateGeoPacket or a VelveTecFailure. Every event is tagged with
 * the mutable flowIdentifier, which the wrapper sets just before each callback. When nothing has
 * set it, FlowIdentifier("Unknown") is used instead.
 */
package com.cylanix.android.awgeolocation.velvetec

import app.eventbus2.EventBusBase
import com.cylanix.android.awgeolocation.events.VelveTecFailure
import com.cylanix.android.awgeolocation.events.GeopacketAvailable
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.usecases.VelveTecResponse
import com.velvetec.client.Error
import com.velvetec.client.VelveTecClientListener

class VelveTecListener(val bus: EventBusBase) : VelveTecClientListener {
    /**
     * Holds whichever identifier the last wrapped callback stamped, and it is not cleared after
     * posting.
     */
    var flowIdentifier: FlowIdentifier? = null
    override fun onGeolocationAvailable(encryptedGeolocation: String?) {
        // A null string is treated as a failure to build the geo packet, not as an empty packet.
        if (encryptedGeolocation == null) {
            bus.post(
                VelveTecResponse(
                    FailedToGenerateGeoPacket(
                        flowIdentifier ?: FlowIdentifier("Unknown")
                    )
                )
            )
        } else {
            bus.post(
                VelveTecResponse(
                    GeopacketAvailable(
                        encryptedGeolocation,
                        flowIdentifier ?: FlowIdentifier("Unknown")
                    )
                )
            )
        }
    }

    override fun onGeolocationFailed(error: Error?, errorMessage: String?) {
        bus.post(
            VelveTecResponse(
                VelveTecFailure(
                    error,
                    errorMessage,
                    flowIdentifier ?: FlowIdentifier("Unknown")
                )
            )
        )
    }
}
