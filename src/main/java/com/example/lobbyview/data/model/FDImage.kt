/*
 * Holds an image's direct URL plus optional big, medium, small and exclusive variants.
 */
package com.example.lobbyview.data.model

data class FDImage(
    val url: String?,
    val big: FDUrlObject?,
    val medium: FDUrlObject?,
    val small: FDUrlObject?,
    val exclusive: FDUrlObject?,
)
