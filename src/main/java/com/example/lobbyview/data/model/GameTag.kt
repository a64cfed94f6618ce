/*
 * Wraps the "tag" JSON object, which Gson decodes into a Tag.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

data class GameTag(
    @SerializedName("tag")
    val tag: Tag
)
