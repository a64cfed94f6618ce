/*
 * Bus event holding a failed license fetch's request data, a retriableFailure flag and the flow
 * identifier.
 */
package com.cylanix.android.awgeolocation.api

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

data class VelveTecLicenseFetchFailed(
    val data: VelveTecLicenseFetchData,
    val retriableFailure: Boolean,
    override val flowIdentifier: FlowIdentifier
) : IFlowAwareEvent
