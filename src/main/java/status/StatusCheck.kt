package status

/**
 * Says whether a service can be used now.
 */
interface StatusCheck {
    fun isAvailable(): Boolean
}
