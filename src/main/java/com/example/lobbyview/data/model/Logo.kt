/*
 * Wraps a single Image read from the JSON key "image".
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class Logo(
    @SerializedName("image")
    val image: Image
)
