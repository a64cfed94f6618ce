/*
 * Event that carries a flow identifier, posted when the client returns no geolocation string.
 */
package com.cylanix.android.awgeolocation.velvetec

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

data class FailedToGenerateGeoPacket(override val flowIdentifier: FlowIdentifier) : IFlowAwareEvent
