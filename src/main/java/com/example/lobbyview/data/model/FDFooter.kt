/*
 * The "data" key fills footerData, and type is read under its own name.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class FDFooter (
    @SerializedName("data")
    val footerData: FDFooterData?,
    val type: String?
)
