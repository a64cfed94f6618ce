package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

/**
 * Request to validate a Velvetec geolocation payload
 */
data class RequestValidateGeolocation(
    val velvetecPayload: String,
    val valuesForPayload: RequestVelveTecGeolocation,
    override val flowIdentifier: FlowIdentifier
) : IFlowAwareEvent
