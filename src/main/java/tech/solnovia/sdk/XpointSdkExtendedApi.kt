package tech.solnovia.sdk

/**
 * Every member of XpointSdkApi is inherited, so an implementation of this interface also satisfies
 * the base API.
 */
interface XpointSdkExtendedApi : XpointSdkApi {
    /**
     * Inside this interface, the name Session refers to this nested type, so session,
     * externalSession and activeSessions return the extended form. userAgent and webVersion return
     * the base type, so after chaining them the extended methods need the original reference.
     */
    interface Session : XpointSdkApi.Session {
        /**
         * Set an additional longitude and latitude for session.
         * @param latitude to set
         * @param longitude to set
         * @param accuracy to set
         * @param timestamp of creation
         */
        fun additionalGps(latitude: Double, longitude: Double, accuracy: Double, timestamp: Long)

        /**
         * Set userAgent for session.
         *
         * @param userAgent user agent to set
         * @return for chaining
         */
        fun userAgent(userAgent: String?): XpointSdkApi.Session

        /**
         * Specify webVersion for session.
         *
         * @param webVersion web version to set
         * @return for chaining
         */
        fun webVersion(webVersion: String?): XpointSdkApi.Session
    }

    /**
     * Get session for specified [clientKey] and [userId].
     *
     * @param clientKey project client key
     * @param userId user identifier
     *
     * @return [Session] for specified clientKey and user id
     */
    fun session(clientKey: String, userId: String): Session

    /**
     * Get session for specified [clientKey], [userId] and [clientBrand].
     *
     * @param clientKey project client key
     * @param userId user identifier
     * @param clientBrand project client brand
     *
     * @return [Session] for specified clientKey and user id
     */
    fun session(clientKey: String, userId: String, clientBrand: String?): Session

    /**
     * This takes externalSessionId where defaultSessionWithId takes sessionId; the two are
     * separate entry points.
     */
    fun externalSession(clientKey: String, userId: String, externalSessionId: String): Session

    fun externalSession(
        clientKey: String,
        userId: String,
        externalSessionId: String,
        clientBrand: String?
    ): Session

    fun activeSessions(): List<Session>

    /**
     * Returns null when no session matches the id.
     */
    fun sessionById(sessionId: String): Session?

    fun buildVersion(): String

    /**
     * This is declared only here, not on XpointSdkApi, so a caller holding the base type cannot
     * reach it.
     */
    fun stop()

    /**
     * Enable connection status flow.
     */
    fun enableConnectionStatusFlow()

    /**
     * Check if the client key is valid.
     *
     * @return client key availability status
     */
    fun isClientKeyValidUnsafe(clientKey: String): Boolean
}
