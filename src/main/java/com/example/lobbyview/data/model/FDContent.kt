/*
 * Wrapper whose JSON "data" key fills the nullable contentData property.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class FDContent(
    @SerializedName("data")
    val contentData: FDContentData?
) {
    /**
     * The no-arg constructor gives Gson a way to build the object, leaving contentData null.
     */
    constructor() : this(
        contentData = null
    )
}
