/*
 * Maps one jackpot entry through Gson. The "gameCode" string names the game, and the JSON numbers
 * "amount" and "amount30" become Doubles.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class JackpotData(
    @SerializedName("gameCode") val gameCode: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("amount30") val amount30: Double
)
