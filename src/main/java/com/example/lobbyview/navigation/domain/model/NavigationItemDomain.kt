package com.example.lobbyview.navigation.domain.model

/**
 * imageId is a drawable resource id, 0 when the item has no icon.
 */
data class NavigationItemDomain(
    val title: String,
    val imageId: Int,
    val type: TypeDomain
)
