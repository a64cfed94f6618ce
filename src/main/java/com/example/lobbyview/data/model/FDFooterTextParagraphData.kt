/*
 * Holds one nullable text string for a gambling-problem footer entry.
 */
package com.example.lobbyview.data.model

data class FDFooterTextParagraphData(
        val text: String?
)
