package app.label

import presentation.toDeferred
import logging.AudienceType
import logging.LogLevel2
import logging.LoggerProvider

/**
 * Static helpers of the app's own code, kept together in one class: the authentication flow's VFP
 * and URL checks, logging through the SDK's internal logger, the version compare and the lobby's
 * tracking properties, and the builder check of the Kotlin-written Dagger component.
 */
object Preconditions {

    /** The authentication flow's VFP carried by url (its vfp query parameter), null when it has none. */
    @JvmStatic
    fun deriveVfp(url: String): String? = util.DensityUtils.parseQuery(url)["vfp"]

    /** The authentication flow's URL check: an http or https URL with a host, else malformed input. */
    @JvmStatic
    @Throws(com.prove.sdk.mobileauth.internal.AuthLocalException::class)
    fun checkUrl(url: String) {
        val uri = try {
            java.net.URI(url)
        } catch (e: java.net.URISyntaxException) {
            null
        }
        val scheme = uri?.scheme?.lowercase()
        if ((scheme != "http" && scheme != "https") || uri?.host.isNullOrEmpty()) {
            throw com.prove.sdk.mobileauth.internal.AuthLocalException(
                app.auth2.AuthErrorType.AUTH_MALFORMED_INPUT_DATA,
                "Invalid url: $url"
            )
        }
    }

    /**
     * Dagger's builder check (dagger.internal.Preconditions.checkBuilderRequirement) for Kotlin
     * callers holding the module in a nullable field, which the real one's non-null parameter won't take.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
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

    /** The wallet's deposit page as a Deferred (presentation.toDeferred; PreloadWalletJob). */
    @JvmStatic
    fun toDeferred(coordinator: wallet.WalletContract.Coordinator): kotlinx.coroutines.Deferred<Unit> =
        coordinator.toDeferred()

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

    /**
     * Compares version with the installed app's versionName, dotted numeric parts in turn (a missing
     * or non-numeric part counts as 0): 1 when version is newer, -1 when older, 0 when equal or when
     * either is unknown.
     */
    @JvmStatic
    fun compareVersion(version: String?): Int {
        val context = appset.ConfigRepository.lazyInstance.value.appContext ?: return 0
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: return 0
        if (version == null) return 0
        val wanted = version.split('.')
        val have = installed.split('.')
        for (index in 0 until maxOf(wanted.size, have.size)) {
            val a = wanted.getOrNull(index)?.trim()?.toIntOrNull() ?: 0
            val b = have.getOrNull(index)?.trim()?.toIntOrNull() ?: 0
            if (a != b) return if (a > b) 1 else -1
        }
        return 0
    }

    /** The tracking properties of a lobby game at a one-based position: its name, ID and provider, then the position. */
    @JvmStatic
    fun trackingProperties(
        zoneItem: com.example.lobbyview.data.repository.model.ZoneItem,
        position: Int
    ): Map<String, Any> = linkedMapOf(
        "Game Name" to (zoneItem.name ?: ""),
        "Game ID" to (zoneItem.gameId ?: ""),
        "Game Provider" to (zoneItem.provider ?: ""),
        "Position" to position
    )

    /**
     * [message] with when the session's access and refresh tokens expire.
     */
    fun describe(session: jk.Session2, message: String): String =
        "$message Access token expires at ${session.access_token.expiresAt()}, refresh token at ${session.refresh_token.expiresAt()}."

    /** A lobby game's view-event properties in the zone [zoneName] (ZoneItemAnalytics), then its row's position. */
    @JvmStatic
    fun zoneEventValue(
        zoneItem: com.example.lobbyview.data.repository.model.ZoneItem,
        zoneName: String,
        position: Int
    ): Map<String, Any> = LinkedHashMap<String, Any>(app.analytics.ZoneItemAnalytics.buildProperties(zoneItem, zoneName)).apply {
        put("Position", position)
    }
}
