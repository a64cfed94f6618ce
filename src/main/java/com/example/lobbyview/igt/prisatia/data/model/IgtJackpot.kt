/*
 * Immutable record of six string fields, each defaulting to empty string when omitted.
 */
package com.example.lobbyview.igt.prisatia.data.model

data class IgtJackpot(
    val id: String?= "",
    val time: String?= "",
    val amount: String?= "",
    val type: String?= "",
    val prevAmount: String?= "",
    val prevTime: String?= "",
)
