/*
 * Keeps the current API domain, one of two fixed options, in an atomic reference. replaceHost
 * rewrites URLs onto that domain, and switch moves to the other option. Top-level helpers classify
 * throwables by substrings of their message.
 */
package tech.solnovia.sdk

import app.logging2.LoggingBase
import tech.solnovia.AtomicReference

object DomainService: LoggingBase() {
    private val options = listOf("solnovia.tech", "xpointapi.com")
    private val currentReference = AtomicReference(options.first())
    private val currentDomain get() = currentReference.value

    fun replaceHost(url: String): String {
        if (url.contains("localhost") || url.endsWith(currentDomain)) return url
        // Keeps all but the last two labels, so "api.a.com" becomes "api.solnovia.tech".
        return url.split(".").dropLast(2).plus(currentDomain).joinToString(separator = ".")
    }

    /**
     * Picks the first option unlike the current one; with two options this toggles, e.g.
     * solnovia.tech to xpointapi.com and back.
     */
    fun switch(): Unit = options.first { it != currentDomain }.let {
        logger.info("Domain switch $it")
        currentReference.value = it
    }
}

/**
 * Each check returns false for a null throwable or null message, and true only when the message
 * contains every listed substring.
 */
fun Throwable?.isDarwinHostUnknownException(): Boolean =
        (this?.message?.contains("Domain=NSURLErrorDomain") ?: false) and
                (this?.message?.contains("Code=-1003") ?: false)

fun Throwable?.isDarwinSSLHandshakeException(): Boolean =
        (this?.message?.contains("Domain=NSURLErrorDomain") ?: false) and
                (this?.message?.contains("Code=-1200") ?: false)

fun Throwable?.isAndroidUnknownHostException(): Boolean =
        (this?.message?.contains("Unable to resolve host") ?: false)

fun Throwable?.isAndroidSSLHandshakeException(): Boolean =
        (this?.message?.contains("ALERT_HANDSHAKE_FAILURE") ?: false)

fun Throwable?.isWindowsHostUnknownException(): Boolean =
        (this?.message?.contains("Couldn't resolve host name") ?: false)

fun Throwable?.isWindowsSSLHandshakeException(): Boolean =
        (this?.message?.contains("SSL peer certificate or SSH remote key was not OK") ?: false)

/**
 * Uses non-short-circuit or, so all six checks run; true if any matches.
 */
fun Throwable?.isHostRelatedException(): Boolean =
        isDarwinSSLHandshakeException() or isDarwinHostUnknownException() or
                isAndroidSSLHandshakeException() or isAndroidUnknownHostException() or
                isWindowsSSLHandshakeException() or isWindowsHostUnknownException()
