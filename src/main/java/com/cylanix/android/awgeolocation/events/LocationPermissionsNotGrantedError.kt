package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

/**
 * [IFlowAwareEvent] representing that a location-based Geolocation `Flow` has been aborted due to
 * the location permissions not being granted.
 */
data class LocationPermissionsNotGrantedError(override val flowIdentifier: FlowIdentifier) : IFlowAwareEvent
