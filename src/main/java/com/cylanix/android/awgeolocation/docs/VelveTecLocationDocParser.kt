/*
 * Deserializer that reads the first geolocation_check entry and takes its geolocation_token and
 * ip_address. It passes the token through JWTHandler.splitAndDecode and maps the resulting string
 * into a location record. It then attaches the raw token, the IP, a JsonObject copy of that
 * string, and the allowed product list.
 */
package com.cylanix.android.awgeolocation.docs

import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.retrofit.GsonProvider
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type

internal class VelveTecLocationDocParser : JsonDeserializer<VelveTecLocationDoc> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): VelveTecLocationDoc {
        val firstItem = json?.asJsonObject?.get("geolocation_check")?.asJsonArray?.run { firstOrNull() }
        val jwt = firstItem?.asJsonObject?.get("geolocation_token")?.asString
        val ip = firstItem?.asJsonObject?.get("ip_address")?.asString

        // A missing or blank token is rejected before any decoding is tried.
        if (jwt.isNullOrBlank()) {
            throw IllegalStateException("Null or Blank JWT token found")
        }
        val decodedToken = JWTHandler.splitAndDecode(jwt)
        if (decodedToken.isNullOrBlank()) {
            throw JsonParseException("Invalid response payload for location token")
        }

        val geoDoc = GsonProvider.customDateGsonInstance.fromJson(decodedToken, VelveTecLocationDoc::class.java).apply {
            this.jwt = jwt
            ipAddress = ip
            jsonLocationDoc = GsonProvider.simpleGsonInstance.fromJson(decodedToken, JsonObject::class.java)
            // Only a product equal to the Casino code marks the record as stored.
            isStoredInDB = product == ProductArea.Casino.code
            crossSellFromProduct = product
            // Example: product poker with products [a, b] gives [poker, a, b]; a null product is
            // dropped by filterIsInstance.
            allowableProducts = (listOf(product) + (this.products?.let { it.toList() } ?: emptyList())).filterIsInstance<String>()
        }
        return geoDoc
    }
}
