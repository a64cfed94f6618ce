package com.ixsafen.api.client

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.ixsafen.api.client.data.ErrorResponse
import retrofit2.Response
import java.io.IOException

/**
 * Reads the error body of a failed API response.
 */
class ErrorResponseParser(private val gson: Gson) {

    /**
     * Null when there is no response, no error body, or a body that is not the API's error JSON.
     * The body is peeked, not consumed, so the same response can be read again.
     */
    fun a(response: Response<*>?): ErrorResponse? {
        val body = response?.errorBody() ?: return null
        return try {
            gson.fromJson(body.source().peek().readUtf8(), ErrorResponse::class.java)
        } catch (e: IOException) {
            null
        } catch (e: JsonParseException) {
            null
        }
    }
}
