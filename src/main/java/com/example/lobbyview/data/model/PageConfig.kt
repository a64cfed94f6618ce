/*
 * Gson model whose one property maps the JSON content key to a list.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class PageConfig(
    @SerializedName("content")
    val content: List<Content>
)
