package network.request

import logging.LoggerProvider

/**
 * Builds the upload requests of one feature; customEndpointUrl replaces the site's intake when set.
 */
class Tracer(
    val customEndpointUrl: String?,
    val internalLogger: LoggerProvider
)
