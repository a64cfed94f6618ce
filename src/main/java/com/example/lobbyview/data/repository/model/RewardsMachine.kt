/*
 * Bundles the required collections with an optional current day and an optional list of played day
 * numbers.
 */
package com.example.lobbyview.data.repository.model

data class RewardsMachine(
    val collections: ArrayList<Collections>,
    val currentDay: CurrentDay?,
    val playedDays: ArrayList<Int>?,
)
