package tech.solnovia.sdk

import kotlinx.serialization.Serializable
import co.touchlab.kermit.Severity

interface XpointSdkApi {

    /**
     * Serializable, so the property names are the encoded keys; renaming id or name changes the
     * serialized form.
     */
    @Serializable
    data class JurisdictionArea(
        val id: String,
        val name: String,
    )

    /**
     * preferableArea may be null even when candidateAreas is not empty, so callers must handle
     * both independently.
     */
    @Serializable
    data class JurisdictionAreas(
        val preferableArea: JurisdictionArea?,
        val candidateAreas: List<JurisdictionArea>,
    )

    /**
     * Implementations must supply both overloads, since the interface declares them separately
     * rather than with a default argument.
     */
    interface Checker {
        /**
         * Check device.
         *
         * @return result of the check
         */
        @Throws(XpointSdkException::class)
        fun check(): CheckResult

        /**
         * Check device.
         *
         * @param force whether to force the check
         * @return result of the check
         */
        @Throws(XpointSdkException::class)
        fun check(force: Boolean): CheckResult
    }

    /**
     * timeout chains, but resultCallback returns Unit, so a builder-style chain has to end with
     * resultCallback or start.
     */
    interface PeriodicChecker {
        /**
         * @param timeoutInMillis timeout in milliseconds
         * @return [PeriodicChecker] for chaining
         */
        fun timeout(timeoutInMillis: Long): PeriodicChecker

        /**
         * Set callback for [CheckResult].
         *
         * @param onCheckResult [CheckResult] callback
         */
        fun resultCallback(onCheckResult: ((CheckResult) -> Unit)?)

        /**
         * Start periodic check.
         *
         * Callback onCheckScheduled is called when a check is scheduled, onCheckCompleted when it completes.
         */
        fun start(onCheckScheduled: () -> Unit, onCheckCompleted: (result: CheckResult) -> Unit)

        /**
         * Start periodic check with callback for every result.
         * @param onCheckResult result from periodic check
         */
        fun start(onCheckResult: (CheckResult) -> Unit)

        /**
         * Stop session checks.
         */
        fun stop()

        /**
         * @return true if check is active, else false
         */
        fun isActive(): Boolean

        /**
         * @return last check result
         */
        fun lastResult(): CheckResult
    }

    /**
     * The no-argument getters and the one-argument setters share names; the setters return the
     * session so calls can be chained.
     */
    interface Session {
        /**
         * @return client key of session
         */
        fun clientKey(): String

        /**
         * @return user identifier
         */
        fun userId(): String

        /**
         * @return client brand
         */
        fun clientBrand(): String?

        /**
         * @return session identifier
         */
        fun sessionId(): String

        /**
         * @return customData of session
         */
        fun customData(): String?

        /**
         * Set customData for session.
         * @param customData custom data to set
         * @return for chaining
         */
        fun customData(customData: String?): Session

        /**
         * @return [Session]'s jurisdictionArea
         */
        fun jurisdictionArea(): JurisdictionArea?

        /**
         * Set jurisdiction area for session.
         * @param area jurisdiction area to set
         * @return for chaining
         */
        fun jurisdictionArea(area: JurisdictionArea?): Session

        /**
         * Delete current session.
         */
        fun deleteSession()

        /**
         * @return [PeriodicChecker] instance
         */
        fun periodicChecker(): PeriodicChecker

        /**
         * @return [Checker] instance
         */
        fun checker(): Checker

        /**
         * @return [Checker] instance with lite check
         */
        fun checkerLite(): Checker
    }

    fun initializeLogSender()

    /**
     * Register callback for status changes.
     *
     * @param callback (isConnected)
     */
    fun connectionStatusCallback(callback: (isConnected: Boolean) -> Unit)

    @Throws(XpointSdkException::class)
    fun isClientKeyValid(clientKey: String): Boolean

    @Throws(XpointSdkException::class)
    fun availableJurisdictionAreas(clientKey: String): List<JurisdictionArea>

    @Throws(XpointSdkException::class)
    fun availableJurisdictionAreas(clientKey: String, clientBrand: String): List<JurisdictionArea>

    /**
     * Get game types available for client key and game area.
     *
     * @param clientKey project client key
     * @param clientBrand optional brand
     * @param area optional [JurisdictionArea] to filter by
     * @return list of [GameType] for the client key
     */
    @Throws(XpointSdkException::class)
    fun availableGameTypes(clientKey: String, clientBrand: String?, area: JurisdictionArea?): List<GameType>

    /**
     * @param clientKey project client key
     * @param clientBrand optional brand
     *
     * @return [JurisdictionAreas] available for client key
     */
    @Throws(XpointSdkException::class)
    fun suitableJurisdictionArea(clientKey: String, clientBrand: String?): JurisdictionAreas?

    /**
     * Get default session.
     *
     * @param clientKey project client key
     * @param userId user identifier
     *
     * @return [Session] for specified clientKey
     */
    fun defaultSession(clientKey: String, userId: String): Session

    /**
     * Get default session by [clientKey] and [clientBrand] with passed [userId].
     *
     * @param clientKey project client key
     * @param userId user identifier
     * @param clientBrand project client brand
     *
     * @return [Session] for specified clientKey and brand
     */
    fun defaultSession(clientKey: String, userId: String, clientBrand: String?): Session

    /**
     * The caller supplies sessionId here, unlike defaultSession, whose signature takes none.
     */
    fun defaultSessionWithId(clientKey: String, userId: String, sessionId: String): Session

    fun defaultSessionWithId(
        clientKey: String,
        userId: String,
        sessionId: String,
        clientBrand: String?
    ): Session

    /**
     * Get default session.
     */
    fun defaultSession(): Session?

    /**
     * Start automatic data collection for all active sessions.
     */
    fun startDataCollection()

    /**
     * Only messages at or above minSeverity reach the callback, as the parameter name implies.
     */
    fun loggingCallback(minSeverity: Severity, callback: (String) -> Unit)

    /**
     * @return main version of sdk. Build version can be taken by [XpointSdkExtendedApi.buildVersion]
     */
    fun version(): String

    /**
     * Update User-Agent header for API requests.
     *
     * @param userAgent value to set in the User-Agent header
     */
    fun updateUserAgent(userAgent: String)

    /**
     * Get base host for the client key.
     *
     * @param clientKey project client key
     *
     * @return api host for passed client key
     */
    fun host(clientKey: String): String

    fun deviceId(): String
}
