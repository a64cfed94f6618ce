/*
 * Names a logger with a required name and version and an optional thread name.
 */
package app.crashreport

data class Logger(
    val name: String,
    val threadName: String?,
    val version: String
)
