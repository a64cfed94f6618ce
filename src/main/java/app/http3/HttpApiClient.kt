/*
 * Sends GET and POST requests through OkHttp to a URL built from an endpoint's scheme and host, a
 * step value and an optional path, and returns the response body parsed as a JSONObject. Both
 * methods block the calling thread, because they use execute(). Failures are not thrown: a status
 * of 400 or above, a body that is not JSON, and network errors all come back as a JSON object
 * holding an "errors" list. A single shared instance is built lazily from OkHttpClientFactory.
 */
package app.http3

import app.endpoint.EndpointBase
import app.environments.AuthEndpoint
import app.environments.ErrorResponse
import java.io.IOException
import java.net.URLEncoder
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class HttpApiClient(val client: OkHttpClient) {

    fun get(
        environment: EndpointBase,
        step: AuthEndpoint,
        headers: Map<String, String>?,
        params: Map<String, String>?,
    ): JSONObject {
        val path = environment.path()
        var url = "${environment.scheme()}://${environment.host}/${step.value}"

        if (path != null)
            url += path

        // append the query parameters to the URL
        params?.forEach { (key, value) ->
            url = "$url${if (url.indexOf('?') == -1) "?" else "&"}${URLEncoder.encode(key, "UTF-8")}=${URLEncoder.encode(value, "UTF-8")}"
        }

        // The builder stays unbuilt here so headers can still be set before the call.
        val request = Request.Builder()
            .url(url)
            .get()

        // if headers are present add them to the request
        headers?.let {
            // An empty map adds no headers. headers(...) replaces every header already on the
            // builder.
            if (it.isNotEmpty()) {
                val headersBuilder = Headers.Builder()
                it.forEach { (key, value) ->
                    headersBuilder.add(key, value)
                }
                request.headers(headersBuilder.build())
            }
        }

        // perform the request and handle the response(s)
        try {
            val response = client.newCall(request.build()).execute()
            // A missing body becomes an empty string, which JSONObject rejects, so an empty reply
            // ends up in the error object.
            var string = response.body?.string() ?: ""

            // The server's error body becomes the exception message, so it is carried into the
            // "errors" entry.
            if (response.code >= 400)
                throw IOException(string)

            return JSONObject(string)
        } catch (e: Exception) {
            // Catches IO, HTTP-status and JSON parse failures alike, so callers always receive a
            // JSONObject.
            return JSONObject(errorToJson(e))
        }
    }

    fun post(
        environment: EndpointBase,
        step: AuthEndpoint,
        jsonBody: Map<String, String>,
        headers: Map<String, String>?,
    ): JSONObject {
        // Every value in the body is a string, because the map is serialized as a flat JSON
        // object.
        val reqBody = JSONObject(jsonBody).toString().toRequestBody(JSON_MEDIA_TYPE)
        val path = environment.path()
        var url = "${environment.scheme()}://${environment.host}/${step.value}"

        if (path != null)
            url += path

        // build the HTTP request to be used by the OkHttpClient
        val request = Request.Builder()
            .url(url)
            .post(reqBody)

        // if headers are present add them to the request
        headers?.let {
            if (it.isNotEmpty()) {
                val headersBuilder = Headers.Builder()
                it.forEach { (key, value) ->
                    headersBuilder.add(key, value)
                }
                request.headers(headersBuilder.build())
            }
        }

        // perform the POST request and handle the response(s)
        try {
            val response = client.newCall(request.build()).execute()
            var string = response.body?.string() ?: ""

            if (response.code >= 400)
                throw IOException(string)

            return JSONObject(string)
        } catch (e: Exception) {
            return JSONObject(errorToJson(e))
        }
    }

    private fun errorToJson(e: Exception): String {
        // The list holds a single ErrorResponse with the exception message, or an empty string
        // when the exception has no message.
        val error = listOf(ErrorResponse(e.message ?: ""))
        return JSONObject()
            .put("errors", error)
            .toString()
    }

    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
        /**
         * SYNCHRONIZED makes concurrent first callers wait for one build, so all callers share a
         * single client.
         */
        private val LAZY_INSTANCE = lazy(LazyThreadSafetyMode.SYNCHRONIZED, OkHttpClientFactory.FACTORY)

        /** The one shared client (built on first use). */
        fun getLazyInstance(): HttpApiClient = LAZY_INSTANCE.value
    }
}
