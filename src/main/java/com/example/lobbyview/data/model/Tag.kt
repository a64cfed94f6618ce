/*
 * Gson model keeping only the JSON "link_type" value, exposed as linkType.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("link_type")
    val linkType: String
)
