package tech.solnovia.sdk

/**
 * Represents the state of the SDK
 */
enum class SdkState {
    /**
     * Not logged, connecting to server
     */
    SLEEP_CONNECTING,

    /**
     * Not logged, connected to server
     */
    SLEEP_CONNECTED,

    /**
     * Not logged, not connected to server
     */
    SLEEP_ERROR,

    /**
     * Logged, connecting to server
     */
    LOGGED_CONNECTING,

    /**
     * Logged, connected to server
     */
    LOGGED_CONNECTED,

    /**
     * Logged, not connected to server
     */
    LOGGED_ERROR,

    /**
     * Connected to server, checking
     */
    CHECKING,

    /**
     * Connected to server, game is allowed
     */
    ALLOWED,

    /**
     * Connected to server, game is denied
     */
    DENIED;

    /**
     * Returns present [ConnectionStatus]
     */
    fun connectionStatus(): ConnectionStatus? {
        // LOGGED_CONNECTED, CHECKING, ALLOWED and DENIED all fall to the else branch and count as
        // CONNECTED.
        return when (this) {
            SLEEP_ERROR,
            LOGGED_ERROR,
            -> ConnectionStatus.ERROR

            // SLEEP_CONNECTED returns null rather than CONNECTED, so canStartGame is false until
            // the user is logged in.
            SLEEP_CONNECTING,
            SLEEP_CONNECTED,
            LOGGED_CONNECTING,
            -> null

            else -> ConnectionStatus.CONNECTED
        }
    }

    /**
     * Returns true while checking or allowed
     */
    fun isActive() = this == CHECKING || this == ALLOWED

    /**
     * Return true if user is logged in
     */
    fun isLoggedIn() = this != SLEEP_CONNECTING && this != SLEEP_CONNECTED && this != SLEEP_ERROR

    /**
     * Returns true if game can be started at the moment
     */
    @Suppress("unused")
    fun canStartGame() = connectionStatus() == ConnectionStatus.CONNECTED

    /**
     * Returns true if present state indicates a lost connection with the servers
     */
    @Suppress("unused")
    fun isConnectionError() = this == SLEEP_ERROR || this == LOGGED_ERROR
}
