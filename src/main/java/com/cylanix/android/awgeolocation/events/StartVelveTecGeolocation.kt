package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

/**
 * Request to start a Velvetec geolocation for a region and session
 */
internal data class StartVelveTecGeolocation(
    val region: String,
    val sessionId: String,
    val productArea: ProductArea,
    override val flowIdentifier: FlowIdentifier,
) : IFlowAwareEvent
