/*
 * Flow-aware event whose sole field is the FlowIdentifier tying it to a flow.
 */
package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

data class NoSessionGeoFailure(override val flowIdentifier: FlowIdentifier) : IFlowAwareEvent
