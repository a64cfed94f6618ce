/*
 * Contract for starting the connection-info and vendor-parameter requests; both return Unit, so
 * implementations have to deliver results indirectly.
 */
package com.cylanix.android.awgeolocation.api

import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.config.SupportedVendor
import com.cylanix.android.awgeolocation.logging.FlowIdentifier

interface IGeolocationApiNetworkClient {
    fun getConnectionInfo()
    fun getVendorParameters(
            supportedVendors: Set<SupportedVendor>,
            region: String,
            product: ProductArea,
            flowIdentifier: FlowIdentifier
    )
}
