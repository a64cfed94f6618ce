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
     * With two options, each call alternates to the one not current.
     */
    fun switch(): Unit = options.first { it != currentDomain }.let {
        logger.info("Domain switch $it")
        currentReference.value = it
    }
}
