package tp

/**
 * Shrunk host of the generated code's checks: n and m are checkNotNull, k is
 * checkBuilderRequirement.
 */
@Suppress("UNCHECKED_CAST")
object a_2 {

    @JvmStatic
    fun <T : Any> n(reference: T?): T = dagger.internal.Preconditions.checkNotNull(reference as T)

    @JvmStatic
    fun <T : Any> m(reference: T?): T = dagger.internal.Preconditions.checkNotNull(reference as T)

    @JvmStatic
    fun <T : Any> k(requirement: T?, clazz: Class<T>) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement as T, clazz)
    }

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
