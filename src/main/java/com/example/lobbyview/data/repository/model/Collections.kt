/*
 * Collection progress, with amount measured against targetAmount and a mutable list of prizes.
 */
package com.example.lobbyview.data.repository.model

data class Collections(
    val collectionType: String,
    val amount: Int,
    val targetAmount: Int,
    val prizes: ArrayList<PrizeCode>,
)
