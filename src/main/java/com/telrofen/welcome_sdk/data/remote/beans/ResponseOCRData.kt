package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The OCR data the server read from the user's ID or address statement, kept as the JSON object
 * it answered with; IncodeWelcome.OCRData reads its fields from [json]. The getters read the same
 * keys (a missing value is null).
 */
class ResponseOCRData(val json: JSONObject) : IResponseDocumentScan {

    val fullName: String? get() = json.text("fullName")
    val firstName: String? get() = json.text("firstName")
    val middleName: String? get() = json.text("middleName")
    val lastName: String? get() = json.text("lastName")
    val givenNameMrz: String? get() = json.text("givenNameMrz")
    val lastNameMrz: String? get() = json.text("lastNameMrz")
    val gender: String? get() = json.text("gender")
    val address: String? get() = json.text("address")
    val birthDate: String? get() = json.text("birthDate")
    val issuingCountry: String? get() = json.text("issuingCountry")
    val curp: String? get() = json.text("curp")
    val cic: String? get() = json.text("cic")

    /** The ID's address parts; their values are null when the ID carried none. */
    val addressFields: ResponseAddressFields get() = ResponseAddressFields(json.optJSONObject("addressFields"))

    /** The address statement's address parts; null when the answer has none. */
    val addressFieldsFromStatement: ResponseAddressFields?
        get() = json.optJSONObject("addressFieldsFromStatement")?.let { ResponseAddressFields(it) }

    /** The extra OCR values by key; null when the answer has none. */
    val extendedOcrJsonData: Map<String, Any?>?
        get() = json.optJSONObject("extendedOcrJsonData")?.let { extra ->
            extra.keys().asSequence().associateWith { extra.opt(it) }
        }

    /** Address parts, read by the same keys as IncodeWelcome.AddressFields. */
    class ResponseAddressFields(private val json: JSONObject?) {
        val street: String? get() = json?.text("street")
        val colony: String? get() = json?.text("colony")
        val postalCode: String? get() = json?.text("postalCode")
        val city: String? get() = json?.text("city")
        val state: String? get() = json?.text("state")

        companion object {
            // Hidden code: the packed accessor the repository calls (selector from the three ints)
            // is not written, so it refuses and the paths that reach it stop.
            @JvmStatic
            fun dispatch(args: Array<Any?>, mode: Int, key: Int, id: Int): Any? =
                throw UnsupportedOperationException("hidden code: nothing is dispatched")
        }
    }

    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseOCRData = ResponseOCRData(JSONObject(body.string()))
    }
}

private fun JSONObject.text(key: String): String? = if (isNull(key)) null else optString(key)
