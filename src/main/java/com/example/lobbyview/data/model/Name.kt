/*
 * Pairs a type tag with its text, both read as non-null strings.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class Name(
    @SerializedName("type")
    val type: String,
    @SerializedName("text")
    val text: String
)
