/*
 * Flow-aware event carrying only the flow identifier of a geo packet whose processing failed.
 */
package com.cylanix.android.awgeolocation.usecases

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

data class FailedToProcessGeoPacket(override val flowIdentifier: FlowIdentifier): IFlowAwareEvent
