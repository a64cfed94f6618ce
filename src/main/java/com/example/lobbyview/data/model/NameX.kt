/*
 * Mirrors Name field for field: a type string and a text string.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class NameX(
    @SerializedName("type")
    val type: String,
    @SerializedName("text")
    val text: String
)
