/*
 * Flow-aware event holding just a FlowIdentifier; same shape as LocationServicesOffError but a
 * distinct type.
 */
package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

data class LocationServicesOffErrorIGTReporter(override val flowIdentifier: FlowIdentifier): IFlowAwareEvent
