/*
 * Wraps a single prize code string, which must be supplied because it has no default and cannot be
 * null.
 */
package com.example.lobbyview.data.repository.model

data class PrizeCode(
    val prizeCode: String,
)
