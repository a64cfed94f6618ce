/*
 * A footer category with its title from the "primary" key and an optional item list.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class FDFooterCategory (
    @SerializedName("primary")
    val categoryTitle: FDFooterCategoryTitle?,

    val items: List<FDFooterCategoryItem>?
)
