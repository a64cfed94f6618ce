/*
 * Same fields as FDSpanData: a url and its link_type kind.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class FDUrl(
    @SerializedName("link_type") val linkType: String?,
    val url: String?
)
