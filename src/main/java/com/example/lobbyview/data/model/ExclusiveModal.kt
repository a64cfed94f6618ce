/*
 * Holds one nullable URL; ExclusiveBackground refers to it through its modal field.
 */
package com.example.lobbyview.data.model

data class ExclusiveModal(
    val url: String?
)
