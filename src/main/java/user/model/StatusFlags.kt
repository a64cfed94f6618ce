package user.model

/**
 * The account's two-factor authentication: switched on, and required for this account.
 */
data class StatusFlags(
    val enabled: Boolean,
    val mandatory: Boolean
)
