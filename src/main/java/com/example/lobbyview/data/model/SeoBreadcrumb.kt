/*
 * Gson model of a breadcrumb entry; only "link_type" is renamed (to linkType), and data nests a
 * DataXX.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class SeoBreadcrumb(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("lang")
    val lang: String,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("data")
    val data: DataXX,
    @SerializedName("link_type")
    val linkType: String
)
