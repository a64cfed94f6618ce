package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads only the JSON link_type key, into linkType.
 */
data class Url(
    @SerializedName("link_type")
    val linkType: String
)
