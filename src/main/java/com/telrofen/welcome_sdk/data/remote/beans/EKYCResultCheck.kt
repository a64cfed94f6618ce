package com.telrofen.welcome_sdk.data.remote.beans

import org.json.JSONObject

/**
 * One check of an eKYC verification: the field checked ([key]), its [status] and the server's
 * [message].
 */
data class EKYCResultCheck(
    val key: String,
    val status: String?,
    val message: String?,
) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): EKYCResultCheck = EKYCResultCheck(
            json.optString("key"),
            if (json.isNull("status")) null else json.optString("status"),
            if (json.isNull("message")) null else json.optString("message"),
        )
    }
}
