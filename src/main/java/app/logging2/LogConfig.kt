package app.logging2

import co.touchlab.kermit.Severity

/**
 * What a [Logger] reads: the lowest severity it passes on and the writers it passes to.
 */
interface LogConfig {
    val minSeverity: Severity
    val logWriterList: List<LogWriter>

    /** The shrunk and the other name under which the SDK files read [minSeverity]. */
    fun a(): Severity = minSeverity

    fun level(): Severity = minSeverity
}

/**
 * Mutable [LogConfig], filled in with apply { }.
 */
class LogConfigBuilder : LogConfig {
    override var minSeverity: Severity = SeverityDefaults.minSeverity
    override var logWriterList: List<LogWriter> = listOf()
}

object SeverityDefaults {
    val minSeverity: Severity = Severity.Verbose
}
