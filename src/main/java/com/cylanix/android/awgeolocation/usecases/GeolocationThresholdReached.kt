/*
 * Flow-tagged event marking a reached geolocation threshold; the rule name is optional and
 * defaults to null.
 */
package com.cylanix.android.awgeolocation.usecases

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

data class GeolocationThresholdReached(
    val rule: String? = null,
    override val flowIdentifier: FlowIdentifier
) : IFlowAwareEvent
