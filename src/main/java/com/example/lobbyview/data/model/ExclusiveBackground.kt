/*
 * Holds a nullable background URL plus an optional ExclusiveModal carrying its own URL.
 */
package com.example.lobbyview.data.model

data class ExclusiveBackground(
    val url: String?,
    val modal: ExclusiveModal?
)
