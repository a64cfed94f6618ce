/*
 * Pairs a game code with two required amounts; no field has a default.
 */
package com.example.lobbyview.data.repository.model

data class Jackpot(
    val gameCode: String,
    val amount: Double,
    val amount30: Double
)
