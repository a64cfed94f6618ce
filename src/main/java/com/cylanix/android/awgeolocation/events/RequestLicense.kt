package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

/**
 * When a product community needs a license for Velvetec updated
 */
data class RequestLicense(
    val reason: LicenseRequestReason,
    val region: String?,
    val productArea: ProductArea,
    override val flowIdentifier: FlowIdentifier
) : IFlowAwareEvent
