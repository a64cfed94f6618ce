/*
 * Pairs a region with its zones; zones default to a new empty list.
 */
package com.example.lobbyview.data.repository.model

data class Category(
    val region: Region? = null,
    val zones: List<BaseZone> = ArrayList(),
)
