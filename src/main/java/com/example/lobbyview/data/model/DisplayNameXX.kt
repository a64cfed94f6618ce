/*
 * Holds a text-and-type string pair; DataXXX keeps a list of these.
 */
package com.example.lobbyview.data.model

data class DisplayNameXX(
    val text: String,
    val type: String
)
