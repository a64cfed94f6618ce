/*
 * Gson model that reads the nested JSON object "screenshot" into a ScreenshotX.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class Screenshot(
    @SerializedName("screenshot")
    val screenshot: ScreenshotX
)
