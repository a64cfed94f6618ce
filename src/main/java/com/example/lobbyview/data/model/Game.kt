/*
 * Holds the "link_type" string of a game entry, which Gson reads from JSON.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class Game(
    @SerializedName("link_type")
    val linkType: String
)
