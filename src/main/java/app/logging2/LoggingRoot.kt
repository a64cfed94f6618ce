package app.logging2

/**
 * The SDK's shared logging: one [BroadcastLogWriter] (its minSeverity sets the SDK's log level)
 * and the logger every [LoggingBase] copies its config from.
 */
object LoggingRoot {
    val writer = BroadcastLogWriter()

    val logger = Logger(StaticConfig(LogLevel2.Verbose, listOf(writer)))
}
