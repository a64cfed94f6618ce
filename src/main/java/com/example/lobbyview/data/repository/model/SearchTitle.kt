/*
 * Holds one search heading whose title text may be null.
 */
package com.example.lobbyview.data.repository.model

data class SearchTitle(
    val title: String?
)
