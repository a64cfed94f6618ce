package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

/**
 * Raised when the external IP address has been resolved
 */
data class ResolvedExternalIPAddress(
    val ipAddress: String,
    override val flowIdentifier: FlowIdentifier
) : IFlowAwareEvent
