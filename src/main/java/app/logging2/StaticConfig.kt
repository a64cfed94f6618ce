/*
 * An immutable LogConfig holding a fixed minimum severity and writer list.
 */
package app.logging2

import co.touchlab.kermit.Severity

data class StaticConfig(
    override val minSeverity: Severity,
    override val logWriterList: List<LogWriter>,
) : LogConfig
