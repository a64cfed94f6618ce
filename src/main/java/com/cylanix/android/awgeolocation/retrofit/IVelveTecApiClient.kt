/*
 * Declares Retrofit calls that read or request a license for a region and product, store a JWT,
 * and submit location data, along with the request bodies for the last two calls. Both bodies
 * rename region to "state" in JSON. They also expose attribute maps in which the JWT or geopacket
 * is shortened by ellipsizeMiddle.
 */
package com.cylanix.android.awgeolocation.retrofit

import com.cylanix.android.awgeolocation.docs.VelveTecLicenseBody
import com.cylanix.android.awgeolocation.docs.VelveTecLicenseDoc
import com.cylanix.android.awgeolocation.docs.VelveTecLocationDoc
import com.cylanix.android.awgeolocation.logging.IAttributeProvider
import com.cylanix.android.awgeolocation.utils.ellipsizeMiddle
import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface IVelveTecApiClient {
    @GET("velvetec/license/{region}/{product}")
    fun getLicense(@Path("region") region: String, @Path("product") product: String): Call<VelveTecLicenseDoc>

    /**
     * Uses the same path as getLicense, but as a POST with a body that asks for a new license.
     */
    @POST("velvetec/license/{region}/{product}")
    fun getNewLicense(@Path("region") region: String, @Path("product") product: String, @Body license: VelveTecLicenseBody): Call<VelveTecLicenseDoc>

    @POST("velvetec/jwt/store")
    fun sendJWTToStore(@Body body: StoreJWTDataBody): Call<VelveTecLocationDoc>

    @POST("velvetec/submit")
    fun sendLocationData(@Body body: GeolocationDataBody): Call<VelveTecLocationDoc>

    data class StoreJWTDataBody(@SerializedName("state") val region: String, val product: String, val jwt: String): IAttributeProvider {
        override fun getAttributes(): Map<String, Any> {
            // The keys mirror the JSON field names, so the nested map uses "state" rather than
            // region.
            return mapOf("requestData" to mapOf(
                "state" to region,
                "product" to product,
                "jwt" to jwt.ellipsizeMiddle()
            ))
        }

        // The data class toString would print the whole jwt, so this copy puts the shortened one
        // in its place.
        fun toTruncatedString() = StoreJWTDataBody(region, product, jwt.ellipsizeMiddle()).toString()
    }

    data class GeolocationDataBody(val geopacket: String, @SerializedName("state") val region: String, val product: String) : IAttributeProvider {
        override fun getAttributes(): Map<String, Any> {
            return mapOf("requestData" to mapOf(
                "state" to region,
                "product" to product,
                "geopacket" to geopacket.ellipsizeMiddle()
            ))
        }
    }
}
