/*
 * Holds a trailer's link type and URL, both nullable, with no serialization annotations.
 */
package com.example.lobbyview.data.model

data class VideoTrailer(
    val link_type: String?,
    val url: String?
)
