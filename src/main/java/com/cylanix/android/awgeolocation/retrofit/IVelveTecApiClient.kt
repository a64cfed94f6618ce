package com.cylanix.android.awgeolocation.retrofit

import com.cylanix.android.awgeolocation.docs.VelveTecLicenseBody
import com.cylanix.android.awgeolocation.docs.VelveTecLicenseDoc
import com.cylanix.android.awgeolocation.docs.VelveTecLocationDoc
import com.cylanix.android.awgeolocation.logging.IAttributeProvider
import com.cylanix.android.awgeolocation.utils.ellipsizeMiddle
import com.google.gson.annotations.SerializedName
import e00.i_2
import i00.a_2
import i00.f_2
import i00.o_2
import i00.s_2

internal interface IVelveTecApiClient {
    @f_2("velvetec/license/{region}/{product}")
    fun getLicense(@s_2("region") region: String, @s_2("product") product: String): i_2<VelveTecLicenseDoc>

    /**
     * Same path as getLicense, but this call also sends a license body.
     */
    @o_2("velvetec/license/{region}/{product}")
    fun getNewLicense(@s_2("region") region: String, @s_2("product") product: String, @a_2 license: VelveTecLicenseBody): i_2<VelveTecLicenseDoc>

    @o_2("velvetec/jwt/store")
    fun sendJWTToStore(@a_2 body: StoreJWTDataBody): i_2<VelveTecLocationDoc>

    @o_2("velvetec/submit")
    fun sendLocationData(@a_2 body: GeolocationDataBody): i_2<VelveTecLocationDoc>

    /**
     * region is serialized as "state"; logged attributes carry only a shortened jwt.
     */
    data class StoreJWTDataBody(@SerializedName("state") val region: String, val product: String, val jwt: String): IAttributeProvider {
        override fun getAttributes(): Map<String, Any> {
            return mapOf("requestData" to mapOf(
                "state" to region,
                "product" to product,
                "jwt" to jwt.ellipsizeMiddle()
            ))
        }

        // Copies with the jwt shortened, because the data class toString prints every field in
        // full.
        fun toTruncatedString() = StoreJWTDataBody(region, product, jwt.ellipsizeMiddle()).toString()
    }

    /**
     * The geopacket is shortened only in logged attributes, never in the request body.
     */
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
