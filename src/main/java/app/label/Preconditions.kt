package app.label

import logging.AudienceType
import logging.LogLevel2
import logging.LoggerProvider

/**
 * The null checks of the generated Dagger code, handed on to dagger.internal.Preconditions.
 */
@Suppress("UNCHECKED_CAST")
object Preconditions {

    @JvmStatic
    fun <T : Any> checkNotNull(reference: T?): T = dagger.internal.Preconditions.checkNotNull(reference as T)

    @JvmStatic
    fun <T : Any> checkNotNull(reference: T?, errorMessage: String): T =
        dagger.internal.Preconditions.checkNotNull(reference as T, errorMessage)

    /** Dagger's InstanceFactory check: the bound instance must not be null. */
    @JvmStatic
    fun <T : Any> checkInstance(reference: T?, errorMessage: String): T = checkNotNull(reference, errorMessage)

    @JvmStatic
    fun <T : Any> checkNotNullFromProvides(reference: T?): T =
        dagger.internal.Preconditions.checkNotNullFromProvides(reference as T)

    @JvmStatic
    fun <T : Any> checkBuilderRequirement(requirement: T?, clazz: Class<T>) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement as T, clazz)
    }

    /** Logs through logger for one target audience. */
    @JvmStatic
    @JvmOverloads
    fun log(
        logger: LoggerProvider,
        logLevel: LogLevel2,
        target: AudienceType,
        message: () -> String,
        throwable: Throwable? = null,
        onlyOnce: Boolean = false
    ) {
        logger.log(logLevel, target, message, throwable, onlyOnce)
    }

    /** Logs through logger for each of the target audiences. */
    @JvmStatic
    @JvmOverloads
    fun log(
        logger: LoggerProvider,
        logLevel: LogLevel2,
        types: List<AudienceType>,
        message: () -> String,
        throwable: Throwable? = null,
        onlyOnce: Boolean = false
    ) {
        logger.log(logLevel, types, message, throwable, onlyOnce)
    }

    /** The form with the mask of defaulted arguments that the shrunk callers pass last. */
    @JvmStatic
    fun log(
        logger: LoggerProvider,
        logLevel: LogLevel2,
        target: AudienceType,
        message: () -> String,
        throwable: Throwable?,
        onlyOnce: Boolean,
        mask: Int
    ) {
        logger.log(logLevel, target, message, throwable, onlyOnce)
    }

    /** Logs through logger for each of the target audiences. */
    @JvmStatic
    @JvmOverloads
    fun logToTargets(
        logger: LoggerProvider,
        logLevel: LogLevel2,
        targets: List<AudienceType>,
        message: () -> String,
        throwable: Throwable? = null,
        onlyOnce: Boolean = false
    ) {
        logger.log(logLevel, targets, message, throwable, onlyOnce)
    }

    /** The form with the mask of defaulted arguments that the shrunk callers pass last. */
    @JvmStatic
    fun logToTargets(
        logger: LoggerProvider,
        logLevel: LogLevel2,
        targets: List<AudienceType>,
        message: () -> String,
        throwable: Throwable?,
        mask: Int
    ) {
        logger.log(logLevel, targets, message, throwable, false)
    }

    /** The map as an application/x-www-form-urlencoded body (the Trustly lightbox's establish data). */
    @JvmStatic
    fun toQueryString(parameters: Map<String, String?>): String =
        parameters.entries.joinToString("&") { (key, value) ->
            java.net.URLEncoder.encode(key, "UTF-8") + "=" + java.net.URLEncoder.encode(value.orEmpty(), "UTF-8")
        }

    /**
     * The view identity stored as a view event's batch metadata ({"viewId": .., "documentVersion": ..}).
     * Malformed JSON or a missing or mistyped field throws JsonParseException.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    internal fun parseViewIdentity(json: String, internalLogger: LoggerProvider): rum.events.ViewIdentity {
        try {
            val jsonObject = com.google.gson.JsonParser.parseString(json).asJsonObject
            return rum.events.ViewIdentity(
                jsonObject.get("viewId").asString,
                jsonObject.get("documentVersion").asLong
            )
        } catch (e: RuntimeException) {
            val malformed = e is IllegalStateException || e is NumberFormatException ||
                e is NullPointerException || e is UnsupportedOperationException
            if (!malformed) throw e
            throw com.google.gson.JsonParseException("Unable to parse json into type ViewIdentity", e)
        }
    }
}
