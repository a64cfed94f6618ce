package net.torranor

import domain.CoreConfig

/**
 * options is nullable, so callers must handle a missing CoreConfig next to defaultUserAgent.
 */
class HttpConfig(
    val defaultUserAgent: String,
    val options: CoreConfig?
) {
    /** The web view's user agent: the default one, followed by [partialUserAgent] when given. */
    fun composeUserAgent(partialUserAgent: String?): String =
        if (partialUserAgent.isNullOrBlank()) defaultUserAgent else "$defaultUserAgent $partialUserAgent"
}
