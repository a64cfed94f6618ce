package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Answer of the attach-flow call (IncodeWelcomeRepository.attachFlow): whether the flows were
 * attached to the session.
 */
data class ResponseAttachFlow(val success: Boolean) {

    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseAttachFlow =
            ResponseAttachFlow(JSONObject(body.string()).optBoolean("success"))
    }
}
