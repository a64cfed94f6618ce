package app.logging2

/**
 * What a [Logger] reads: the lowest severity it passes on and the writers it passes to.
 */
interface LogConfig {
    val minSeverity: LogLevel2
    val logWriterList: List<LogWriter>

    /** The shrunk and the other name under which the SDK files read [minSeverity]. */
    fun a(): LogLevel2 = minSeverity

    fun level(): LogLevel2 = minSeverity
}

/**
 * Mutable [LogConfig], filled in with apply { }.
 */
class LogConfigBuilder : LogConfig {
    override var minSeverity: LogLevel2 = SeverityDefaults.minSeverity
    override var logWriterList: List<LogWriter> = listOf()
}

object SeverityDefaults {
    val minSeverity: LogLevel2 = LogLevel2.Verbose
}
