/*
 * Gson model holding a single "url" string read from JSON.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class Small(
    @SerializedName("url")
    val url: String
)
