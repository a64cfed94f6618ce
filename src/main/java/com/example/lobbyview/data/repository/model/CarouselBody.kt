/*
 * Mutable slice entry; both fields are nullable and primary defaults to null.
 */
package com.example.lobbyview.data.repository.model

data class CarouselBody(
    var sliceType: String? = "",
    var primary: Primary? = null
)
