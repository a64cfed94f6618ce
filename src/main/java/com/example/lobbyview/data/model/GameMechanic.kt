/*
 * Wraps the nested "game_mechanic" JSON object, which Gson decodes into a GameMechanicX.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class GameMechanic(
    @SerializedName("game_mechanic")
    val gameMechanic: GameMechanicX
)
