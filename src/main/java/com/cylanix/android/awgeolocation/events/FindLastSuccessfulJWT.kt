package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

/** Requests the last successful JWT for a region, session and product. */
data class FindLastSuccessfulJWT(
    val region: String,
    val sessionId: String,
    val product: String,
    override val flowIdentifier: FlowIdentifier
): IFlowAwareEvent
