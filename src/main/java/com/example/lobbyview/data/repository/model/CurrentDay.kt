/*
 * Non-null free spin count and selnNumber for the current day.
 */
package com.example.lobbyview.data.repository.model

data class CurrentDay(
    val freeSpins: Int,
    val selnNumber: Int,
)
