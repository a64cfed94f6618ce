/*
 * Carries a logo's URL as a nullable string.
 */
package com.example.lobbyview.data.model

data class FDLogo(
    val url: String?,
)
