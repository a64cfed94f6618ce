/*
 * Uses the same three image keys, and decodes the nested objects into MediumXX and SmallXX.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class ImageXX(
    @SerializedName("url")
    val url: String,
    @SerializedName("medium")
    val medium: MediumXX,
    @SerializedName("small")
    val small: SmallXX
)
