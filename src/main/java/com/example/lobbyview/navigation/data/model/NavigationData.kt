/*
 * Holds the entries for the top navigation and the bottom bar, both empty by default.
 */
package com.example.lobbyview.navigation.data.model

data class NavigationData(
    val topNavigation: List<NavigationItemData> = listOf(),
    val bottomBar: List<NavigationItemData> = listOf(),
)
