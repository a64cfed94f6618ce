/*
 * Pairs an optional region with a search-item list that starts empty and can be appended to in
 * place.
 */
package com.example.lobbyview.data.repository.model

import com.example.lobbyview.data.model.SearchItemData

data class SearchData(
    val region: Region? = null,
    val searchList: MutableList<SearchItemData> = mutableListOf()
)
