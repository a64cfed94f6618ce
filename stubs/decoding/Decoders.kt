// Stand-in for the shrunk decoder helper of a library copy (not served), plain: decodes base64 text to bytes.
package decoding

import java.io.IOException
import java.util.Base64

object Decoders {
    @JvmStatic
    @Throws(IOException::class)
    fun decode(text: String): ByteArray =
        try {
            Base64.getDecoder().decode(text)
        } catch (e: IllegalArgumentException) {
            throw IOException(e)
        }
}
