/*
 * Immutable event value holding a region, session id, product area and flow identifier, the last
 * exposed through the IFlowAwareEvent contract.
 */
package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

data class StartGeolocation(
    val region: String,
    val sessionId: String,
    val productArea: ProductArea,
    override val flowIdentifier: FlowIdentifier
) : IFlowAwareEvent
