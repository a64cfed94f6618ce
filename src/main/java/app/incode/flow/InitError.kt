package app.incode.flow

/**
 * Failure types of the onboarding plugin; [raw] (also [typeName]) is the text the page receives.
 */
enum class InitError(val raw: String) {
    UNKNOWN_ERROR("UNKNOWN_ERROR"),
    USER_EXIT("USER_EXIT"),
    INVALID_TOKEN("INVALID_TOKEN"),
    INVALID_API_URL("INVALID_API_URL");

    fun typeName(): String = raw
}
