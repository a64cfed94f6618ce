/*
 * Data event that carries only the flow identifier, so handlers can tie it to its flow.
 */
package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

data class ClientAuthGeoFailure(
    override val flowIdentifier: FlowIdentifier
): IFlowAwareEvent
