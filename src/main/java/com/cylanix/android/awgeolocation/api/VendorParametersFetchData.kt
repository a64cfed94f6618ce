/*
 * Holds the vendor-parameter request arguments under their query names and flattens them for
 * logging under one requestData key, joining vendor names with commas, so a set of A and B becomes
 * "A,B".
 */
package com.cylanix.android.awgeolocation.api

import com.cylanix.android.awgeolocation.logging.IAttributeProvider
import retrofit2.http.Query

data class VendorParametersFetchData(
        @Query("supported_vendors") val supportedVendors: Set<String>,
        @Query("state") val region: String,
        @Query("product") val product: String
): IAttributeProvider {
    override fun getAttributes(): Map<String, Any> = mapOf("requestData" to mapOf(
            Pair("supportedVendors", supportedVendors.joinToString(",")),
            Pair("state", region),
            Pair("product", product)
    ))
}
