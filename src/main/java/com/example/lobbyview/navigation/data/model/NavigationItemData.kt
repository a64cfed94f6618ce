/*
 * One navigation entry pairing a title and an optional image with its Type.
 */
package com.example.lobbyview.navigation.data.model

data class NavigationItemData(
    val title: String,
    val image: String?,
    val type: Type
)
