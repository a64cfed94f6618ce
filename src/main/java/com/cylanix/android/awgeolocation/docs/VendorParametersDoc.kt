/*
 * Vendor settings read from JSON. vendors is a var so the parser can set it after Gson builds the
 * rest.
 */
package com.cylanix.android.awgeolocation.docs

import com.google.gson.annotations.SerializedName

data class VendorParametersDoc(
    @SerializedName("state")
    var region: String,
    val product: String,
    @SerializedName("shadow_vendors")
    val shadowVendors: ArrayList<String>,
    @SerializedName("primary_vendor")
    val primaryVendor: String,
    var vendors: Map<String, VendorDoc>
)
