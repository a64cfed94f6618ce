/*
 * Holds the display and game fields of one recommended entry, and every field has a default, so it
 * can be built with no arguments.
 */
package com.example.lobbyview.domain.model

/**
 * The strings default to empty but stay nullable, so readers must handle both null and empty, and
 * isBig is the only non-null field.
 */
data class RecommendedItem(
    val name: String? = "",
    val type: String? = "",
    val logoImage: String? = "",
    val backgroundImage: String? = "",
    val gameUID: String? = "",
    val isBig: Boolean = false,
    val gameId: String? = "",
    val ganId: Int? = 0,
    val providerRef: String? = "",
    val provider: String? = "",
    val copyright: String? = "",
    val nativeDescription: String? = "",
    val customBackgroundColor: String? = "",
    val label: String? = "",
    val rgi: String? = ""
)
