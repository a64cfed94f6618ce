/*
 * Page configuration pairing nullable FDContent with a nullable FDProduct.
 */
package com.example.lobbyview.data.model

data class FDPageConfig(
    val content: FDContent?,
    val product: FDProduct?,
)
