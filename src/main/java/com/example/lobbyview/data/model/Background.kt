/*
 * Gson model wrapping a single background image of type ImageX.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class Background(
    @SerializedName("image")
    val image: ImageX
)
