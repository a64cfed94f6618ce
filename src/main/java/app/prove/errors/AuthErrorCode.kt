package app.prove.errors

/** Why a carrier-authentication pre-check failed. */
enum class AuthErrorCode {
    PRE_CHECK_AIRPLANE_MODE_ENABLED,
    PRE_CHECK_NO_CELLULAR_RADIO,
    PRE_CHECK_NO_CELLULAR_CONNECTION,
}
