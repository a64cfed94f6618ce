package app.casino

import app.logs.Logger

/**
 * Wraps exactly one Logger and adds no behaviour of its own.
 */
class LoggerHolder(
    val logger: Logger
) {}
