/*
 * Flow-aware event for a failed geo packet submission, holding its reason, whether it is retriable
 * and an optional error rule.
 */
package com.cylanix.android.awgeolocation.usecases

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

data class FailedToSubmitGeoPacket(
    val reason: SubmitFailure,
    val retriableFailure: Boolean,
    val errorRule: String? = null,
    override val flowIdentifier: FlowIdentifier
) : IFlowAwareEvent
