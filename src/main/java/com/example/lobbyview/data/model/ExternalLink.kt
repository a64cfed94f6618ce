/*
 * Gson maps link_type and url onto a link kind and its address.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class ExternalLink(
    @SerializedName("link_type") val linkType: String,
    @SerializedName("url") val url: String
)
