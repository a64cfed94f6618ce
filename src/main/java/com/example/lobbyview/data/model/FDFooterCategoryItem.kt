/*
 * A footer link whose label comes from "link_text" and whose target comes from "link_url".
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class FDFooterCategoryItem (
    @SerializedName("link_text")
    val itemTitle: String?,

    @SerializedName("link_url")
    val linkUrl: FDUrl?
)
