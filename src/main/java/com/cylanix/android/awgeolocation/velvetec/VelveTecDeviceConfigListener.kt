/*
 * Forwards the client's location-services-disabled callback to the bus as a LocationDisabled event
 * carrying the service types, which may be null.
 */
package com.cylanix.android.awgeolocation.velvetec

import app.eventbus2.EventBusBase
import com.cylanix.android.awgeolocation.events.LocationDisabled
import com.velvetec.client.VelveTecClientDeviceConfigListener
import com.velvetec.client.IVelveTecClient

class VelveTecDeviceConfigListener(
    val bus: EventBusBase
) : VelveTecClientDeviceConfigListener {
    override fun onLocationServicesDisabled(serviceTypes: Set<IVelveTecClient.LocationServiceType>?): Boolean {
        bus.post(LocationDisabled(serviceTypes))
        return false
    }
}
