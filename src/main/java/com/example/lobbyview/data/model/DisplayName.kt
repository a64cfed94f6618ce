/*
 * Gson maps the JSON keys type and text onto these two strings.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class DisplayName(
    @SerializedName("type")
    val type: String,
    @SerializedName("text")
    val text: String
)
