/*
 * Gson model pairing a type string with a text string.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class Providername(
    @SerializedName("type")
    val type: String,
    @SerializedName("text")
    val text: String
)
