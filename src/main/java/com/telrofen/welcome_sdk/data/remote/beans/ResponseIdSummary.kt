package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The server's summary of the ID scans of a session: the result of the front and back uploads
 * and whether the document has only a front side (a passport).
 */
class ResponseIdSummary(
    val front: AddResult?,
    val back: AddResult?,
    val isFrontSideOnly: Boolean,
) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseIdSummary {
            val json = JSONObject(body.string())
            return ResponseIdSummary(
                AddResult.fromJson(json.optJSONObject("front")),
                AddResult.fromJson(json.optJSONObject("back")),
                json.optBoolean("frontSideOnly"),
            )
        }
    }
}
