/*
 * Holds the "link_type" string of a theme entry, which Gson fills from JSON.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class GameTheme(
    @SerializedName("link_type")
    val linkType: String
)
