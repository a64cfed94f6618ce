/*
 * Wraps a single Game under the JSON key "game".
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class RelatedGame(
    @SerializedName("game")
    val game: Game
)
