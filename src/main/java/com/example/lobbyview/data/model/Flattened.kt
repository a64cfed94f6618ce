/*
 * Gson model wrapping a single image read from the JSON "image" key.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class Flattened(
    @SerializedName("image") val image: ImageXX
)
