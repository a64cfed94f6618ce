/*
 * Default logging config: the SeverityDefaults minimum and one AndroidLogTree writer.
 */
package app.logging2

import unnamed.AndroidLogTree

internal object LoggerDefaults {

    val defaultConfig = LogConfigBuilder().apply {
        minSeverity = SeverityDefaults.minSeverity
        logWriterList = listOf(AndroidLogTree(2))
    }
}
