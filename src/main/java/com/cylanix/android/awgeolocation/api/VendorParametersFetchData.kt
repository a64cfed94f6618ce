package com.cylanix.android.awgeolocation.api

import com.cylanix.android.awgeolocation.logging.IAttributeProvider
import i00.t_2

/**
 * Serialized names differ from property names; region goes out as "state".
 */
data class VendorParametersFetchData(
        @t_2("supported_vendors") val supportedVendors: Set<String>,
        @t_2("state") val region: String,
        @t_2("product") val product: String
): IAttributeProvider {
    /**
     * Attributes nest under "requestData", with vendors joined by commas.
     */
    override fun getAttributes(): Map<String, Any> = mapOf("requestData" to mapOf(
            Pair("supportedVendors", supportedVendors.joinToString(",")),
            Pair("state", region),
            Pair("product", product)
    ))
}
