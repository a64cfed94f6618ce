/*
 * Another single-url holder, identical in fields to Medium and MediumX.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class MediumXX(
    @SerializedName("url")
    val url: String
)
