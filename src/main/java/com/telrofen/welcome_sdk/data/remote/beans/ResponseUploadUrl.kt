package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Answer of the upload-URL call (NetworkService.generateDocumentUploadUrl): the address a
 * document is uploaded to.
 */
data class ResponseUploadUrl(val url: String) {

    companion object : ResponseMapper<ResponseUploadUrl> {
        override fun map(body: ResponseBody): ResponseUploadUrl =
            ResponseUploadUrl(JSONObject(body.string()).optString("url"))
    }
}
