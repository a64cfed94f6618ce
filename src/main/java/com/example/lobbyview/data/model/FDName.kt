/*
 * Pairs a name's text with a type label, both nullable.
 */
package com.example.lobbyview.data.model

data class FDName(
    val type: String?,
    val text: String?,
)
