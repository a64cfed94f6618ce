package ex

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/** OkHttp's URL and media type parsers under the names their callers use. */
object PageHandler {
    /** The URL, or null when url is not a well-formed http(s) URL. */
    @JvmStatic
    fun parseUrl(url: String): HttpUrl? = url.toHttpUrlOrNull()

    /** The media type, or null when value is not a well-formed media type. */
    @JvmStatic
    fun parseMediaType(value: String): MediaType? = value.toMediaTypeOrNull()

    /** The media type; throws IllegalArgumentException when value is not a well-formed one. */
    @JvmStatic
    fun toMediaType(value: String): MediaType = value.toMediaType()

    @JvmStatic
    fun mediaType(value: String): MediaType = value.toMediaType()
}
