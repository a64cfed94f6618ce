/*
 * Keeps a logger and a pattern for lines that open with quoted text.
 */
package app.logging

import logging.LoggerProvider

class InternalLogParser(val internalLogger: LoggerProvider) {
    companion object {
        /**
         * Group 1 captures the quoted text, and at least one more character must follow it.
         */
        val quotedPattern = Regex("^\"(.+)\".+$")
    }
}
