package com.cylanix.android.awgeolocation.retrofit

import com.cylanix.android.awgeolocation.docs.VendorParametersDoc
import e00.i_2
import i00.f_2
import i00.t_2

interface IGeoLocationApiClient {
    /**
     * region goes out as the "state" query value, matching the request bodies.
     */
    @f_2("geolocation/vendors/parameters")
    fun getVendorParameters(@t_2("supported_vendors") supportedVendors: Set<String>, @t_2("state") region: String, @t_2("product") product: String): i_2<VendorParametersDoc>
}
