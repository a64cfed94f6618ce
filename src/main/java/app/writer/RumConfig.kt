package app.writer

/**
 * The RUM context of an event: application, session, view and action ids (a missing application
 * or session id reads as the null UUID).
 */
data class RumConfig(
    val uploadPolicy: String = NULL_UUID,
    val writeConfig: String = NULL_UUID,
    val serviceId: String? = null,
    val deviceId: String? = null
) {
    companion object {
        const val NULL_UUID = "00000000-0000-0000-0000-000000000000"
    }
}
