/*
 * Names why a RUM session started; asString holds each reason's lowercase snake-case form, so
 * PREWARM gives "prewarm".
 */
package session

/**
 * Why a RUM session started.
 */
enum class SessionStartReason(val asString: String) {
    USER_APP_LAUNCH("user_app_launch"),
    INACTIVITY_TIMEOUT("inactivity_timeout"),
    MAX_DURATION("max_duration"),
    EXPLICIT_STOP("explicit_stop"),
    BACKGROUND_LAUNCH("background_launch"),
    PREWARM("prewarm"),
    FROM_NON_INTERACTIVE_SESSION("from_non_interactive_session")
}
