/*
 * Holds the signed-in user's account as immutable data classes, with onboarding, expert status and
 * entry totals nested inside LoginResult.
 */
package app.auth

import java.math.BigDecimal

/**
 * The signed-in user as `GET users/current` returns it. Absent optional parts are null.
 */
data class LoginResult(
    val userId: String,
    val firstName: String?,
    val lastName: String?,
    val fullAvatarUrl: String?,
    val username: String,
    val hasDeposited: Boolean,
    val email: String,
    val mfa: Mfa?,
    val dateCreated: String,
    val onboarding: Onboarding,
    val experience: String?,
    val expertLevel: String?,
    val expertReasons: List<ExpertReason>?,
    val entries: Entries?,
    val country: String
) {
    data class Mfa(val enabled: Boolean, val mandatory: Boolean)

    data class Onboarding(val active: Boolean)

    data class ExpertReason(val key: String, val active: Boolean)

    /**
     * Upcoming and live entries share one EntryTotals shape.
     */
    data class Entries(val upcoming: EntryTotals, val live: EntryTotals)

    /**
     * The amounts are BigDecimal, so money sums keep exact decimal values instead of being rounded
     * as floating-point numbers would be.
     */
    data class EntryTotals(val count: Int, val amount: BigDecimal, val winnings: BigDecimal)
}
