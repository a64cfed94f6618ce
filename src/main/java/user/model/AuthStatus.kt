package user.model

/**
 * Whether the current product has a valid session.
 */
enum class AuthStatus {
    AUTHENTICATED,
    UNAUTHENTICATED
}
