/*
 * Describes a text range from start to end, with a type and attached data.
 */
package com.example.lobbyview.data.model

data class FDSpan(
    val start: Int?,
    val end: Int?,
    val type: String?,
    val data: FDSpanData?
)
