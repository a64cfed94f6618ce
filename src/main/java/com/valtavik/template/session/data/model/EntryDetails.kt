/*
 * Entry totals from JSON; prize_total and stake_total map to totalPrize and totalStake, and count
 * is a Double.
 */
package com.valtavik.template.session.data.model

import com.google.gson.annotations.SerializedName

data class EntryDetails(
    @SerializedName("count") val count: Double?,
    @SerializedName("prize_total") val totalPrize: Double?,
    @SerializedName("stake_total") val totalStake: Double?
)
