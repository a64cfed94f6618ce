package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

/**
 * Manages Data for Available Geolocation.
 * @param jwt
 * @param licenseName
 * @param product
 */
data class GeolocationAvailable(
    val jwt: String,
    val licenseName: String,
    val product: String,
    override val flowIdentifier: FlowIdentifier
) : IFlowAwareEvent
