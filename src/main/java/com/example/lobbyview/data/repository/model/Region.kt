/*
 * Carries a region status that defaults to an empty string but may also be set to null.
 */
package com.example.lobbyview.data.repository.model

data class Region(
    val status: String? = ""
)
