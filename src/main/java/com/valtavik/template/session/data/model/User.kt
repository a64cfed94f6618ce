/*
 * Holds a user account record decoded from JSON by Gson, with each SerializedName annotation tying
 * a property to its JSON key, such as date_created to createdDate. Nested objects decode into
 * their own model types, and balances arrive both as single Double amounts and as Balance groups.
 */
package com.valtavik.template.session.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable because Gson fills fields by reflection and leaves any key missing
 * from the JSON as null. Properties typed Any? or List<Any>? hold whatever Gson builds for untyped
 * data, such as maps for objects and Double for numbers.
 */
data class User(
    @SerializedName("id") val id: String?, @SerializedName("_url") val url: String?, @SerializedName("date_created") val createdDate: Date?, @SerializedName("username") val username: String?, @SerializedName("display_username") val usernameInfo: UsernameInfo?, @SerializedName("full_avatar") val fullAvatar: String?, @SerializedName("avatar") val avatar: String?, @SerializedName("has_deposited") val hasDeposit: Boolean?, @SerializedName("onboarding") val onboard: Onboard?, @SerializedName("balance") val balance: Double?, @SerializedName("withdrawable_balance") val withdrawableBalance: Double?, @SerializedName("withdrawable_balances") val withdrawableBalances: Balance?, @SerializedName("refundable_balances") val refundableBalances: Balance?, @SerializedName("bonus_balances") val bonusBalances: Balance?, @SerializedName("pending_bonus") val pendingBonus: Double?, @SerializedName("fdp_balance") val fdpBalance: Double?, @SerializedName("first_name") val firstName: String?, @SerializedName("last_name") val lastName: String?, @SerializedName("email") val email: String?, @SerializedName("expert_level") val expertLevel: Any?, @SerializedName("expert_reasons") val expertReasons: Any?, @SerializedName("entries") val entries: Entries?, @SerializedName("rosters") val rosters: Rosters?, @SerializedName("seeded_tournament") val seededTournament: List<Any>?, @SerializedName("currency") val currency: String?, @SerializedName("country") val country: String?, @SerializedName("referral_scheme_id") val referralSchemeId: Any?, @SerializedName("mfa_enabled") val isMfaEnabled: Boolean?, @SerializedName("notifications") val notifications: List<Any>?, @SerializedName("eligibility") val eligibility: Eligibility?, @SerializedName("promotions") val promotions: Any?, @SerializedName("referrer") val referrer: Any?
)
