/*
 * Describes a user account: identity, avatar, deposit, MFA and onboarding flags, expertise and
 * entry summaries.
 */
package user.model

/**
 * userId, username, hasDeposited, email, dateCreated, onboarding and country are non-null; every
 * other field may be null.
 */
data class User(

    val userId: String,
    val firstName: String?,
    val lastName: String?,
    val fullAvatarUrl: String?,
    val username: String,
    val hasDeposited: Boolean,
    val email: String,
    val mfa: StatusFlags?,
    val dateCreated: String,
    val onboarding: FlagStatus,
    val experience: String?,
    val expertLevel: String?,
    val expertReasons: List<ExpertReason?>?,
    val entries: Entries?,
    val country: String


)
