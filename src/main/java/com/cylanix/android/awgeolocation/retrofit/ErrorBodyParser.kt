/*
 * Converts an error response body into an ErrorBody or null: a body with an "errors" key is parsed
 * whole, otherwise the value under "error", or the body itself, is parsed as one Error and wrapped
 * in a one-element list.
 */
package com.cylanix.android.awgeolocation.retrofit

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class ErrorBodyParser : JsonDeserializer<ErrorBody> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ErrorBody? {
        // Any non-null input must be a JSON object, since asJsonObject throws otherwise.
        return if (json == null || json.isJsonNull) {
            null
        } else {
            if (json.asJsonObject.has("errors")) {
                val parsedObject = GsonProvider.simpleGsonInstance.fromJson(json, ErrorBody::class.java)
                if (parsedObject?.error == null) null else parsedObject
            } else {
                val errorJson = if (json.asJsonObject.has("error"))
                    json.asJsonObject.get("error")
                else json

                val error = GsonProvider.simpleGsonInstance.fromJson(errorJson, Error::class.java)
                if (error == null || error.isEmpty) null else ErrorBody(arrayListOf(error))
            }
        }
    }
}
