/*
 * Holds the "link_type" string of a type entry, which Gson fills from JSON.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class GameType(
    @SerializedName("link_type")
    val linkType: String
)
