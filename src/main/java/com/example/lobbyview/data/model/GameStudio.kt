/*
 * Maps one studio JSON object's five string keys onto properties through Gson. Each SerializedName
 * must match its payload key exactly, or that property is not filled.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class GameStudio(
    @SerializedName("link_type")
    val linkType: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("lang")
    val lang: String,
    @SerializedName("uid")
    val uid: String
)
