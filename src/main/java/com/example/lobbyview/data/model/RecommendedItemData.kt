/*
 * Holds one recommended item's display, identity and provider details.
 */
package com.example.lobbyview.data.model

/**
 * Every field is nullable and defaults to an empty string, or zero for ganId, so it can be built
 * without arguments.
 */
data class RecommendedItemData(
    val name: String? = "",
    val type: String? = "",
    val logoImage: String? = "",
    val backgroundImage: String? = "",
    val gameId: String? = "",
    val gameUID: String? = "",
    val ganId: Int? = 0,
    val providerRef: String? = "",
    val provider: String? = "",
    val copyright: String? = "",
    val nativeDescription: String? = "",
    val label: String? = "",
    val rgi: String? = ""
)
