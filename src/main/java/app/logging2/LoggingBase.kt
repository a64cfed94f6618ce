/*
 * Gives each subclass its own Logger, which shares LoggingRoot's config and is tagged with the
 * subclass's class name.
 */
package app.logging2

abstract class LoggingBase {
    val logger: Logger

    init {
        LoggingRoot.writer
        // The name is cut before the first Kt$ or $, so app.FooKt$Bar becomes app.Foo and
        // app.Outer$Inner becomes app.Outer.
        val name = this::class.java.name.run {
            when {
                contains("Kt\$") -> substringBefore("Kt\$")
                contains("$") -> substringBefore("$")
                else -> this
            }
        }
        logger = Logger(LoggingRoot.logger.config, name)
    }

    // The same calls made inside a LoggingBase (its companion's own logger).
    fun logDebug(message: String) = logger.logDebug(message)

    inline fun logDebug(message: () -> String) = logger.logDebug(message)

    fun logInfo(message: String) = logger.logInfo(message)

    fun logWarn(message: String) = logger.logWarn(message)
}
