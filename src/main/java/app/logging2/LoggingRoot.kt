package app.logging2

import co.touchlab.kermit.Severity

/**
 * The SDK's shared logging: one [BroadcastLogWriter] (its minSeverity sets the SDK's log level)
 * and the logger every [LoggingBase] copies its config from.
 */
object LoggingRoot {
    val writer = BroadcastLogWriter()

    val logger = Logger(StaticConfig(Severity.Verbose, listOf(writer)))

    /**
     * Sets the SDK's log level and the writers its messages go to.
     */
    fun configure(minSeverity: Severity, vararg writers: LogWriter) {
        writer.minSeverity.value = minSeverity
        writer.writers.value = writers.toList()
    }
}
