package tech.solnovia.sdk

import dq.a_2
import io.ktor.client.plugins.ResponseException
import io.ktor.http.HttpStatusCode
import java.security.MessageDigest

// SHA-1 of the salted, lower-cased client name
fun getHash(client: String): String {
    val salt: String = "<HASH_SALT>"
    // Lower-casing first makes names differing only by case hash the same.
    val digest = MessageDigest.getInstance("SHA-1").digest((salt + client.lowercase()).encodeToByteArray())
    return a_2(digest).a()
}

fun Throwable?.isHTTPConflictError(): Boolean {
    // Null, non-HTTP throwables and other statuses give false; only 409 counts.
    return ((this as? ResponseException)?.response?.status) == HttpStatusCode.Conflict
}

public fun Throwable?.isNSURLCancellationException(): Boolean {
    return this
        ?.message
        ?.run {
            // Both substrings must appear, case-sensitive; a null throwable or message gives
            // false.
            contains("Domain=NSURLErrorDomain")
                    && contains("cancelled")
        }
        ?: false
}

fun Throwable?.isNotFoundException() =
    ((this as? ResponseException)?.response?.status) == HttpStatusCode.NotFound
