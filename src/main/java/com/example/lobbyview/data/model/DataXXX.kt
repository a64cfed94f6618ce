/*
 * Groups a list of DisplayNameXX entries with has_demo and internal_code strings.
 */
package com.example.lobbyview.data.model

data class DataXXX(
    val display_name: List<DisplayNameXX>,
    val has_demo: String,
    val internal_code: String
)
