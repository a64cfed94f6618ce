/*
 * Same shape as Medium: one non-null url string mapped from JSON.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class MediumX(
    @SerializedName("url")
    val url: String
)
