/*
 * Link target for a span: a url plus its kind from link_type.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class FDSpanData(
    @SerializedName("link_type") val linkType: String?,
    val url: String?
)
