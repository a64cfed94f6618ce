/*
 * Event reporting a location status for a region and product, tagged with a flow identifier, with
 * an optional follow-up event in nextEvent.
 */
package com.cylanix.android.awgeolocation.usecases

import com.cylanix.android.awgeolocation.velvetec.LocationStatus
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

data class GeolocationStatusChange(
    val status: LocationStatus,
    val region: String,
    val product: String,
    override val flowIdentifier: FlowIdentifier,
    val nextEvent: Any? = null
) : IFlowAwareEvent
