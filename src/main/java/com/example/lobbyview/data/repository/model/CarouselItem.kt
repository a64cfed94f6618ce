/*
 * Mutable carousel entry holding an image, body slices and data, all nullable.
 */
package com.example.lobbyview.data.repository.model

data class CarouselItem(
    var carouselImage: String? = "",
    var carouselBody: List<CarouselBody>? = null,
    var carouselData: Data? = null
)
