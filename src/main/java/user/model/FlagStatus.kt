package user.model

/**
 * Whether the account's onboarding is still running.
 */
data class FlagStatus(
    val active: Boolean
)
