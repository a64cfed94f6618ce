/*
 * Pairs an optional region with a recommended-item list that starts empty and can be appended to
 * in place.
 */
package com.example.lobbyview.data.repository.model

import com.example.lobbyview.data.model.RecommendedItemData

data class RecommendedData(
    val region: Region? = null,
    val recommendedList: MutableList<RecommendedItemData> = mutableListOf()
)
