package jk

import java.util.Base64
import java.util.Date
import org.json.JSONObject

/**
 * A JWT of the account API; [issuedAt] and [expiresAt] read its `iat` and `exp` claims (seconds).
 * A token without the claim gives the epoch.
 */
data class AuthToken(val token: String) {

    /** The token text, under the name the session requests read it by. */
    val value: String
        get() = token

    fun issuedAt(): Date = Date(claim("iat") * 1000L)

    fun expiresAt(): Date = Date(claim("exp") * 1000L)

    /** The token's `sub` claim; null when it has none. */
    fun subject(): String? {
        val payload = token.split(".").getOrNull(1) ?: return null
        val json = String(Base64.getUrlDecoder().decode(payload.trimEnd('=')), Charsets.UTF_8)
        return JSONObject(json).optString("sub").ifEmpty { null }
    }

    private fun claim(name: String): Long {
        val payload = token.split(".").getOrNull(1) ?: return 0L
        val json = String(Base64.getUrlDecoder().decode(payload.trimEnd('=')), Charsets.UTF_8)
        return JSONObject(json).optLong(name, 0L)
    }
}
