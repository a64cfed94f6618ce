package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.featureflagging.SessionlessGeolocationConfig
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

/**
 * Request to get vendor parameters needed to then get a license.
 */
data class RequestVendorParameters(
    val region: String,
    val productArea: ProductArea,
    val config: SessionlessGeolocationConfig,
    val userId: String,
    override val flowIdentifier: FlowIdentifier
) : IFlowAwareEvent
