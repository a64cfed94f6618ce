/*
 * Pairs an optional Region with a list of search items, empty when omitted.
 */
package com.example.lobbyview.domain.model

import com.example.lobbyview.data.repository.model.Region

data class Search(
    val region: Region? = null,
    val searchList: List<SearchItem> = arrayListOf()
)
