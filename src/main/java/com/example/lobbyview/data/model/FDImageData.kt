/*
 * Wraps one nullable FDImage, so holders must handle a missing image.
 */
package com.example.lobbyview.data.model

data class FDImageData(
    val image: FDImage?,
)
