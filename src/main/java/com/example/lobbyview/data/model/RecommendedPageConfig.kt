/*
 * Wraps the page's RecommendedContent under the JSON key "content".
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class RecommendedPageConfig(
    @SerializedName("content")
    val content: RecommendedContent
)
