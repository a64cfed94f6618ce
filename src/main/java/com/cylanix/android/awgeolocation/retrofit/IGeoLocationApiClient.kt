/*
 * Declares a Retrofit call for vendor parameters; the set is sent as a repeated supported_vendors
 * query parameter, and region goes out as state.
 */
package com.cylanix.android.awgeolocation.retrofit

import com.cylanix.android.awgeolocation.docs.VendorParametersDoc
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface IGeoLocationApiClient {
    @GET("geolocation/vendors/parameters")
    fun getVendorParameters(@Query("supported_vendors") supportedVendors: Set<String>, @Query("state") region: String, @Query("product") product: String): Call<VendorParametersDoc>
}
