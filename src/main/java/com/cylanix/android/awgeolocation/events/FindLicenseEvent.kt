package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent

/** Queries for a license for a region and product area. */
data class FindLicenseEvent(
    val region: String,
    val productArea: ProductArea,
    override val flowIdentifier: FlowIdentifier
): IFlowAwareEvent
