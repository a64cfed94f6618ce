package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Answer of the video-selfie upload-URL call: the address the recorded video is uploaded to.
 */
data class ResponseGenerateVideoSelfieUrl(val url: String) {

    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseGenerateVideoSelfieUrl =
            ResponseGenerateVideoSelfieUrl(JSONObject(body.string()).optString("url"))
    }
}
