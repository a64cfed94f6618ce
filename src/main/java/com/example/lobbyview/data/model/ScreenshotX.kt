/*
 * Gson model holding the "url" string nested inside a Screenshot object.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class ScreenshotX(
    @SerializedName("url")
    val url: String
)
