/*
 * Holds one screenshot URL, which is null when the JSON omits url.
 */
package com.example.lobbyview.data.model

data class FDScreenshot(
    val url: String?
)
