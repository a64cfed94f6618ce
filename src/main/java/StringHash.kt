import java.security.MessageDigest

/**
 * The SHA-256 of this text followed by [salt], as lower-case hex: the name a value is stored under
 * without keeping the caller's key in plain text.
 */
fun String.hash(salt: String): String =
    MessageDigest.getInstance("SHA-256")
        .digest((this + salt).toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
