package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

/**
 * [IFlowAwareEvent] reporting that location permissions were not granted, for the IGT reporter.
 */
data class LocationPermissionsNotGrantedErrorIGTReporter(override val flowIdentifier: FlowIdentifier) : IFlowAwareEvent
