/*
 * Names a slice by slice_type, with an optional FDPrimary attached.
 */
package com.example.lobbyview.data.model

data class FDBody(
    val slice_type: String,
    val primary: FDPrimary?
)
