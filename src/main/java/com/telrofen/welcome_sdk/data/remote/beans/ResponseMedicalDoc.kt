package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The data the server read from an uploaded medical document, kept as the JSON object it
 * answered with.
 */
class ResponseMedicalDoc(val json: JSONObject) : IResponseDocumentScan {

    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseMedicalDoc = ResponseMedicalDoc(JSONObject(body.string()))
    }
}
