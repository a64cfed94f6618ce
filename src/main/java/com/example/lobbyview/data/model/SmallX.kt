/*
 * Gson model with one "url" string, the same shape as Small and SmallXX.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class SmallX(
    @SerializedName("url")
    val url: String
)
