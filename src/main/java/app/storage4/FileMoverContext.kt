/*
 * Bundles a SafeFileChecker with the logger used alongside it.
 */
package app.storage4

import app.storage3.SafeFileChecker
import logging.LoggerProvider

class FileMoverContext(
    val fileMover: SafeFileChecker,
    val internalLogger: LoggerProvider
)
