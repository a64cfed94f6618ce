/*
 * Event holding only a flow identifier to satisfy IFlowAwareEvent; equality compares that
 * identifier alone.
 */
package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

data class UserAuthGeoFailure(override val flowIdentifier: FlowIdentifier) : IFlowAwareEvent
