/*
 * Wraps one nullable uid string, with data class equality and copy.
 */
package com.example.lobbyview.data.model

data class FDCategoryData (
    val uid: String?
)
