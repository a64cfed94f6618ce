/*
 * Event that carries only a flow identifier, so flow-aware logging can track it.
 */
package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

data class GeolocateUser(override val flowIdentifier: FlowIdentifier) : IFlowAwareEvent
