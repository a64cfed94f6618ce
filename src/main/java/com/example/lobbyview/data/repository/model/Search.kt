/*
 * Holds search results as a list typed Any, so each element must be cast before its own members
 * can be used.
 */
package com.example.lobbyview.data.repository.model

data class Search(
    val itemsList: List<Any>,
)
