package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

/**
 * GeolocationFailedEvent.
 * @attr errorCode
 * @attr errorJSON
 */
data class GeolocationFailedEvent(
    val errorCode: Int,
    val errorJSON: GeolocationFailedErrorMessage,
    override val flowIdentifier: FlowIdentifier
) : IFlowAwareEvent
