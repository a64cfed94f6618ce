package com.example.lobbyview.navigation.domain.model

/**
 * The lobby's two navigation bars, mapped from NavigationData.
 */
data class NavigationDomain(
    val topNavigation: List<NavigationItemDomain> = listOf(),
    val bottomBar: List<NavigationItemDomain> = listOf(),
)
