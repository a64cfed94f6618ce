package app.logging2

/**
 * Data class: two configs are equal when severity and writer list are equal.
 */
data class StaticConfig(
    override val minSeverity: LogLevel2,
    override val logWriterList: List<LogWriter>,
) : LogConfig
