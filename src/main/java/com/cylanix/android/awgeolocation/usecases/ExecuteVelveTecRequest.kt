package com.cylanix.android.awgeolocation.usecases

import com.cylanix.android.awgeolocation.events.RequestVelveTecGeolocation
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

/**
 * Pairs a VelveTec request with the identifier of the flow it belongs to.
 */
data class ExecuteVelveTecRequest(val request: RequestVelveTecGeolocation, override val flowIdentifier: FlowIdentifier): IFlowAwareEvent
