/*
 * Models a location check result read from a token, plus fields filled in after parsing. parse and
 * toJSONString convert from and to JSON through fullGsonInstance, and return null or an empty
 * string on any exception instead of throwing. hasOnlyRetriableErrors and isValidForProduct read
 * the troubleshooter messages and the allowed product list.
 */
package com.cylanix.android.awgeolocation.docs

import com.cylanix.android.awgeolocation.retrofit.GsonProvider
import com.cylanix.android.awgeolocation.utils.DeviceDate
import com.cylanix.android.awgeolocation.utils.RemoteDate
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class VelveTecLocationDoc(
    @SerializedName("gc_transaction_id") val transactionId: String,
    val result: Boolean = false,
    val expires: RemoteDate? = null,
    @SerializedName("geolocate_in") val geolocateIn: Int? = null,
    @SerializedName("state") var region: String? = null,
    var product: String? = null,
    @SerializedName("error_message") val errorReasons: String? = null,
    @SerializedName("troubleshooter") val userMessages: ArrayList<LocationErrorMessage>? = null,
    @SerializedName("session_id") var sessionId: String? = null,
    var jwt: String? = null,
    var products: List<String>? = null,
) {
    var calculatedExpiry: DeviceDate? = null
    var scheduleBuffer: Long? = null
    var ipAddress: String? = null

    // Variables will be filled out in custom deserializer
    var allowableProducts: List<String>? = null
    var isStoredInDB: Boolean = false
    var crossSellFromProduct: String? = null
    var jsonLocationDoc: JsonObject? = null

    companion object {
        @JvmStatic
        fun parse(jsonString: String?): VelveTecLocationDoc? {
            return try {
                GsonProvider.fullGsonInstance.fromJson(jsonString, VelveTecLocationDoc::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * True when no message has retry set to false; a null retry value or a null list both count as
     * retriable.
     */
    fun hasOnlyRetriableErrors(): Boolean = (userMessages?.none { it.retry == false } ?: true)

    /**
     * A null allowableProducts means no product is valid.
     */
    fun isValidForProduct(product: String) = allowableProducts?.contains(product) ?: false

    /**
     * Returns an empty string rather than null when no token is stored.
     */
    fun jwt(): String = jwt ?: ""

    fun toJSONString(): String {
        return try {
            GsonProvider.fullGsonInstance.toJson(this, VelveTecLocationDoc::class.java)
        } catch (e: Exception) {
            ""
        }
    }
}
