/*
 * Pairs nullable game-info content with a nullable product, so callers must handle either being
 * absent.
 */
package com.example.lobbyview.data.model

data class FDGameInfoPageConfig(
    val content: FDGameInfoContent?,
    val product: FDProduct?,
)
