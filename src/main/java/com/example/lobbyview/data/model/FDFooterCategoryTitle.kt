/*
 * Holds a footer category title read from the "category_title" JSON key.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class FDFooterCategoryTitle (
    @SerializedName("category_title")
    val title: String?
)
