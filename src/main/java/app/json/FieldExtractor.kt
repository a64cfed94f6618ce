/*
 * Reads one string field from a JSON object, chosen by kind. Kinds 0 to 4 pick api_url, token,
 * document, document_issuing_country and face_capture, and any other kind falls back to token. The
 * companion holds one instance per kind. getString throws JSONException when the field is missing.
 */
package app.json

import org.json.JSONObject

class FieldExtractor(val kind: Int) : (JSONObject) -> String {
    fun extract(input: JSONObject): String = when (kind) {
        0 -> input.getString("api_url")
        1 -> input.getString("token")
        2 -> input.getString("document")
        3 -> input.getString("document_issuing_country")
        4 -> input.getString("face_capture")
        else -> input.getString("token")
    }

    override fun invoke(input: JSONObject): String = extract(input)

    companion object {
        @JvmField
        val apiUrlExtractor: FieldExtractor = FieldExtractor(0)
        @JvmField
        val tokenExtractor: FieldExtractor = FieldExtractor(1)
        @JvmField
        val documentExtractor: FieldExtractor = FieldExtractor(2)
        @JvmField
        val issuingCountryExtractor: FieldExtractor = FieldExtractor(3)
        @JvmField
        val faceCaptureExtractor: FieldExtractor = FieldExtractor(4)
        @JvmField
        val defaultTokenExtractor: FieldExtractor = FieldExtractor(5)
    }
}
