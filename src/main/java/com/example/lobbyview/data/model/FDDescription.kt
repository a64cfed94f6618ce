/*
 * One description block holding a type, its text and an optional FDSpan list.
 */
package com.example.lobbyview.data.model

data class FDDescription(
    val type: String?,
    val text: String?,
    val spans: List<FDSpan>?
)
