package app.logging2

/**
 * The SDK's shared logging: one [BroadcastLogWriter] (its minSeverity sets the SDK's log level)
 * and the logger every [LoggingBase] copies its config from.
 */
object LoggingRoot {
    val writer = BroadcastLogWriter()

    val logger = Logger(StaticConfig(LogLevel2.Verbose, listOf(writer)))

    /**
     * Sets the SDK's log level and the writers its messages go to.
     */
    fun configure(minSeverity: LogLevel2, vararg writers: LogWriter) {
        writer.minSeverity.value = minSeverity
        writer.writers.value = writers.toList()
    }
}
