/*
 * Reads the eKYC checks response body and builds one EKYCResultCheck per object in its results
 * array, in array order.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Answer of the eKYC checks call (processEkycChecks): one result per checked field.
 */
data class ResponseEKYC(val ekycResultChecks: List<EKYCResultCheck>) {

    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseEKYC {
            val results = JSONObject(body.string()).optJSONArray("results")
            // A missing or non-array results key yields an empty list, not an error.
            val checks = if (results == null) {
                emptyList()
            } else {
                (0 until results.length()).map { EKYCResultCheck.fromJson(results.getJSONObject(it)) }
            }
            return ResponseEKYC(checks)
        }
    }
}
