/*
 * Describes what a navigation item opens: a game, a web page, an in-app page, or an unknown type
 * kept by name.
 */
package com.example.lobbyview.navigation.domain.model

sealed class TypeDomain {
    data class GameDomain(
        val id: String,
        val uid: String,
        val ganId: Int? = 0,
        val providerRef: String? = "",
        val provider: String? = "",
        val gameName: String? = "",
        val rgi: String? = ""
    ) : TypeDomain()
    data class WebPageDomain(val url: String) : TypeDomain()
    data class UnknownDomain(val type: String) : TypeDomain()
    data class InAppPageDomain(val type: String, val uid: String) : TypeDomain()
}
