/*
 * Describes one entry by type and identifiers; every field defaults to null, so an empty Item() is
 * valid.
 */
package com.example.lobbyview.data.repository.model

data class Item(
    val type: String? = null,
    val id: String? = null,
    val uid: String? = null,
    val ganId: Int? = null,
    val providerRef: String? = null,
    val providerName: String? = null,
    val gameName: String? = null,
    val rgi: String? = null,
)
