/*
 * Pairs an optional Region with a list of recommended items, empty when omitted.
 */
package com.example.lobbyview.domain.model

import com.example.lobbyview.data.repository.model.Region

data class Recommended(
    val region: Region? = null,
    val recommendedList: List<RecommendedItem> = arrayListOf()
)
