/*
 * Wraps a single nullable url with no link type attached.
 */
package com.example.lobbyview.data.model

data class FDUrlObject(
    val url: String?
)
