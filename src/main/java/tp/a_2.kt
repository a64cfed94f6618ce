package tp

/**
 * Shrunk host of static helpers: the class a Java method stand-in is declared in, and logging
 * through the SDK's internal logger.
 */
object a_2 {

    /** The class that a Java method stand-in is declared in (kotlin-reflect's getContainingClass, AppHelper). */
    @JvmStatic
    fun O(descriptor: Any?): Any? = (descriptor as? zv.g_2)?.e_3() as? ov.g_2

    /** Logs through the SDK's internal logger (InternalLogger.log with its defaults; [mask] is the defaults mask). */
    @JvmStatic
    fun V(
        logger: logging.LoggerProvider,
        level: logging.LogLevel2,
        target: logging.AudienceType,
        message: Function0<String>,
        throwable: Throwable?,
        onlyOnce: Boolean,
        mask: Int = 0
    ) {
        logger.log(level, target, message, throwable, onlyOnce)
    }

    /** Logs through the SDK's internal logger for each of [targets] (InternalLogger.log with its defaults). */
    @JvmStatic
    fun U(
        logger: logging.LoggerProvider,
        level: logging.LogLevel2,
        targets: List<logging.AudienceType>,
        message: Function0<String>,
        throwable: Throwable?,
        onlyOnce: Boolean = false,
        mask: Int = 0
    ) {
        logger.log(level, targets, message, throwable, onlyOnce)
    }

    /** The same, logged more than once (onlyOnce false); [mask] is the defaults mask of R8's call. */
    @JvmStatic
    fun U(
        logger: logging.LoggerProvider,
        level: logging.LogLevel2,
        targets: List<logging.AudienceType>,
        message: Function0<String>,
        throwable: Throwable?,
        mask: Int
    ) {
        logger.log(level, targets, message, throwable, false)
    }
}
