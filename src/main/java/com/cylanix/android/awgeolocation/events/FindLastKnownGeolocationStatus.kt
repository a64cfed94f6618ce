package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

/** Requests the last known status of geolocation. */
data class FindLastKnownGeolocationStatus(
    val region: String?,
    val sessionId: String,
    val productArea: ProductArea,
    override val flowIdentifier: FlowIdentifier
): IFlowAwareEvent
