/*
 * Holds one non-null URL string read from the JSON key "url".
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class Medium(
    @SerializedName("url")
    val url: String
)
