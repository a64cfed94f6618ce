package net.torranor

import domain.CoreConfig

/**
 * options is nullable, so callers must handle a missing CoreConfig next to defaultUserAgent.
 */
class HttpConfig(
    val defaultUserAgent: String,
    val options: CoreConfig?
)
