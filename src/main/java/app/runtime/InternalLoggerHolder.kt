/*
 * Holds a single LoggerProvider, exposed read-only as internalLogger.
 */
package app.runtime

import logging.LoggerProvider

class InternalLoggerHolder(val internalLogger: LoggerProvider)
