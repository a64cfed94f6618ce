/*
 * Gson model of a user context: account settings, a segment string, and recent and favourite games
 * as untyped lists.
 */
package com.valtavik.template.timer.data.model

import com.google.gson.annotations.SerializedName

data class UserContextResponse(
    @SerializedName("accountSettings")
    val accountSettings: AccountSettings,
    @SerializedName("segment")
    val segment: String,
    @SerializedName("recentGames")
    val recentGames: List<Any>,
    @SerializedName("favouriteGames")
    val favouriteGames: List<Any>
)
