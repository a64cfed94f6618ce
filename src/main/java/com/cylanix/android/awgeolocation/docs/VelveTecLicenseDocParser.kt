/*
 * Gson deserializer that takes the first entry of the velvetec_license array and maps it into a
 * license record through customDateGsonInstance. It throws when no entry exists.
 */
package com.cylanix.android.awgeolocation.docs

import com.cylanix.android.awgeolocation.retrofit.GsonProvider
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

internal class VelveTecLicenseDocParser : JsonDeserializer<VelveTecLicenseDoc> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): VelveTecLicenseDoc {
        // Only the first velvetec_license entry is read; asJsonObject and asJsonArray throw if
        // the shape differs.
        val firstItem = json?.asJsonObject?.get("velvetec_license")?.asJsonArray?.run { firstOrNull() }
        // A missing key or an empty array both end in IllegalStateException, so callers never
        // receive a null record.
        return firstItem?.let {
            val fullLicenseDoc = GsonProvider.customDateGsonInstance.fromJson(it, VelveTecLicenseDoc::class.java)
            fullLicenseDoc
        } ?: throw IllegalStateException("Null or Blank license found")
    }
}
