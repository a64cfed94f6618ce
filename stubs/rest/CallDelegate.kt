// Stand-in for Retrofit's OkHttpCall (package-private in the served jar) under the name the merged OkHttp callback
// uses (rest.CallDelegate): a Retrofit call whose raw OkHttp response parseResponse turns into a Retrofit response
// through the call's response converter. Only parseResponse is called; the Call members are the subclass's.
package rest

import okhttp3.MediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.BufferedSource

abstract class CallDelegate(
    private val responseConverter: retrofit2.Converter<ResponseBody, Any?>,
) : retrofit2.Call<Any?> {

    /**
     * Non-2xx: an error response with the body buffered; 204/205: success without a body; else the converted
     * body. The returned response's raw body can't be read again.
     */
    fun parseResponse(rawResponse: okhttp3.Response): retrofit2.Response<Any?> {
        val rawBody = checkNotNull(rawResponse.body) { "Response has no body" }
        val response = rawResponse.newBuilder()
            .body(NoContentResponseBody(rawBody.contentType(), rawBody.contentLength()))
            .build()
        val code = response.code
        if (code < 200 || code >= 300) {
            rawBody.use { body ->
                return retrofit2.Response.error(body.bytes().toResponseBody(body.contentType()), response)
            }
        }
        if (code == 204 || code == 205) {
            rawBody.close()
            return retrofit2.Response.success(null, response)
        }
        return retrofit2.Response.success(responseConverter.convert(rawBody), response)
    }

    private class NoContentResponseBody(private val type: MediaType?, private val length: Long) : ResponseBody() {
        override fun contentType(): MediaType? = type
        override fun contentLength(): Long = length
        override fun source(): BufferedSource =
            throw IllegalStateException("Cannot read raw response body of a converted body.")
    }
}
