// Stand-in for OkHttp's media-type parsing under a renamed name (R8): hands on to the real
// okhttp3.MediaType.
package parsing

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object MediaTypeParser {
    @JvmStatic
    fun parse(value: String): MediaType = value.toMediaType()
}
