package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Answer of the face match call (processFace): how well the selfie matched the ID photo
 * ([confidence], [matchLevel]) and the liveness (spoof) check's outcome.
 */
@Keep
data class ResponseProcessFace(
    val confidence: Double = 0.0,
    val matchLevel: Float = 0f,
    val hasPassedSpoofTest: Boolean = false,
    val spoofErrorMsg: String? = null,
    val spoofProviderCode: String? = null,
) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseProcessFace {
            val json = JSONObject(body.string())
            return ResponseProcessFace(
                confidence = json.optDouble("confidence", 0.0),
                matchLevel = json.optDouble("matchLevel", 0.0).toFloat(),
                hasPassedSpoofTest = json.optBoolean("hasPassedSpoofTest"),
                spoofErrorMsg = if (json.isNull("spoofErrorMsg")) null else json.optString("spoofErrorMsg"),
                spoofProviderCode = if (json.isNull("spoofProviderCode")) null else json.optString("spoofProviderCode"),
            )
        }
    }
}
