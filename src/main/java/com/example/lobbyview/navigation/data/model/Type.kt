/*
 * Closed set of navigation targets, so a when over Type can cover every subclass without an else
 * branch.
 */
package com.example.lobbyview.navigation.data.model

sealed class Type {
    /**
     * Nullable fields default to 0 or an empty string, not null, unless a caller passes null
     * explicitly.
     */
    data class Game(
        val id: String,
        val uid: String,
        val ganId: Int? = 0,
        val providerRef: String? = "",
        val provider: String? = "",
        val gameName: String? = "",
        val rgi: String? = ""
    ) : Type()
    data class WebPage(val url: String) : Type()
    data class Unknown(val type: String) : Type()
    data class InAppPage(val type: String, val uid: String) : Type()
}
