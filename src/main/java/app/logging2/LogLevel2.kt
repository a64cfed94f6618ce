package app.logging2

/**
 * Log severities, Verbose to Assert in rising order: Kermit's own Severity (BroadcastLogWriter and
 * Logger compare them by order). `l_2` is the shrunk name the SDK files use for it.
 */
typealias LogLevel2 = co.touchlab.kermit.Severity

typealias l_2 = co.touchlab.kermit.Severity

/** Shrunk names of [LoggingBase] and [LogWriter]. */
typealias b_2 = LoggingBase

typealias e_2 = LogWriter
