/*
 * Flow-aware event whose only data is the FlowIdentifier of the flow it belongs to.
 */
package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

data class LocationServicesOffError(override val flowIdentifier: FlowIdentifier) : IFlowAwareEvent
