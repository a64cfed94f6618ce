/*
 * Carries the "link_type" string from the nested object that GameMechanic holds.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class GameMechanicX(
    @SerializedName("link_type")
    val linkType: String
)
