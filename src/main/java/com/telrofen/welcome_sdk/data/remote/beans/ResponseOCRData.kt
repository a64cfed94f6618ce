package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The OCR data the server read from the user's ID or address statement, kept as the JSON object
 * it answered with; IncodeWelcome.OCRData reads its fields from [json].
 */
class ResponseOCRData(val json: JSONObject) : IResponseDocumentScan {

    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseOCRData = ResponseOCRData(JSONObject(body.string()))
    }
}
