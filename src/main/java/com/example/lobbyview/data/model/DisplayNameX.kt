/*
 * Holds the same type-and-text pair as DisplayName, bound by Gson through the same keys.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class DisplayNameX(
    @SerializedName("type")
    val type: String,
    @SerializedName("text")
    val text: String
)
