/*
 * Data event naming a license, which may be null, along with the flow identifier that raised it.
 */
package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

data class CurrentGeolocationInvalidated(
    val licenseName: String?,
    override val flowIdentifier: FlowIdentifier
): IFlowAwareEvent
