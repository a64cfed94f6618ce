/*
 * Gson model carrying only a "url" string taken from JSON.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class SmallXX(
    @SerializedName("url")
    val url: String
)
