/*
 * Gson model of account balances as doubles: non-playable, playable and total amounts.
 */
package com.valtavik.template.timer.data.model

import com.google.gson.annotations.SerializedName

data class Balances(
    @SerializedName("nonPlayable")
    val nonPlayable: Double,
    @SerializedName("playable")
    val playable: Double,
    @SerializedName("total")
    val total: Double
)
