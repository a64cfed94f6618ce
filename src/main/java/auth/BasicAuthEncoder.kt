package auth

import java.util.Base64

/**
 * The Authorization header value for a client token.
 */
object BasicAuthEncoder {
    @JvmStatic
    fun encode(token: String): String =
        "Basic " + Base64.getEncoder().encodeToString(token.toByteArray(Charsets.UTF_8))
}
